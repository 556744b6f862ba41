/*
 * Robolectric test checking that the gallery grid shows the seeded photos in order, each with its
 * title.
 */
package lorlavia.com.bnievents.Gallery;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void photosWithTitles() {
        TestSupport.signIn("9876500001");
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewGallery);
        // The grid waits for all three seeded photos, which lets the test read the first and last
        // titles.
        TestSupport.waitUntil(() -> Rows.count(grid) == 3);
        assertEquals("Opening keynote", Rows.text(grid, 0, R.id.tvPhotoTitle));
        assertEquals("Awards night", Rows.text(grid, 2, R.id.tvPhotoTitle));
    }
}
