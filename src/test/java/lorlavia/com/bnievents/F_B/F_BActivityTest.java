/*
 * Robolectric tests of the food and beverage partner list against the seeded backend. The first
 * test checks the rows and profile link, then empties the backend data and refreshes to switch
 * between the list and the empty panel. The second test starts with the backend down and expects
 * the empty panel with the progress bar hidden.
 */
package lorlavia.com.bnievents.F_B;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class F_BActivityTest {

    /** F&B partners: member 3 at F1, member 5 at F2; an empty answer shows the empty panel, a good refresh hides it again. */
    @Test
    public void listViewProfileEmptyAndBack() {
        TestSupport.signIn("9876500001");
        F_BActivity activity = Robolectric.buildActivity(F_BActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewFB);
        View empty = activity.findViewById(R.id.relLayEmptyData);
        // The list loads in the background, so the test waits for both seeded rows before reading
        // them.
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Neha Patel", Rows.text(list, 0, R.id.name));
        Rows.row(list, 0).findViewById(R.id.img).performClick();
        // A tap on a row's picture opens a profile with the member's id passed as the "userId"
        // extra.
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        // Clearing the "food" data makes the next load return an empty answer.
        BackendServer.clear("food");
        activity.onRefresh();
        TestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // reset restores the seed, so the following refresh brings both rows back.
        BackendServer.reset();
        activity.onRefresh();
        TestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(2, Rows.count(list));
    }

    @Test
    public void failedLoadShowsEmptyPanel() {
        TestSupport.signIn("9876500001");
        // The backend is switched to failing before the activity is built, so its very first load
        // fails.
        BackendServer.down = true;
        F_BActivity activity = Robolectric.buildActivity(F_BActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressFB).getVisibility());
    }
}
