package lorlavia.com.bnievents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BNIEventTest {

    @Test
    public void applicationFromManifestStartsWithPaper() {
        BNIEvent app = (BNIEvent) RuntimeEnvironment.getApplication();
        assertSame(app, BNIEvent.getInstance());
        io.paperdb.Paper.book().write("probe", "x");
        assertEquals("x", io.paperdb.Paper.book().read("probe"));
    }
}
