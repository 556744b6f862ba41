package lorlavia.com.bnievents.events;

import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens only their checked-in bindings need: each layout holds the views its binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class MyEventActivityTest {

    @Test
    public void eachOpensWithItsBinding() {
        for (Class<? extends AppCompatActivity> screen : java.util.Arrays.asList(MyEventActivity.class,
                My121PersonInformationActivity.class, UserCompanyDetailActivity.class)) {
            assertNotNull(screen.getSimpleName(), Robolectric.buildActivity(screen).setup().get().getSupportActionBar());
        }
    }
}
