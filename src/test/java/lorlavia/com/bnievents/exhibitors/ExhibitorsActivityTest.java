/*
 * Checks the exhibitors list against the in-process backend: the two seeded rows, opening a
 * profile, emptying the data and refreshing, and a failed first load. Each test signs in and
 * builds its own activity. The second sets the static BackendServer.down before building, so the
 * very first load fails.
 */
package lorlavia.com.bnievents.exhibitors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.profile.Profile121;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsActivityTest {

    @Test
    public void listViewProfileAndEmptyAfterRefresh() {
        TestSupport.signIn("9876500001");
        ExhibitorsActivity activity = Robolectric.buildActivity(ExhibitorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until exactly two rows show; row 0 is then read for its name and stall number.
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Vikram Rao", Rows.text(list, 0, R.id.name));
        assertEquals("A1", Rows.text(list, 0, R.id.tvStallNo));

        // The view link on row 1 starts Profile121 carrying that exhibitor's userId, here "5".
        Rows.row(list, 1).findViewById(R.id.tvView).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Profile121.class.getName(), profile.getComponent().getClassName());
        assertEquals("5", profile.getStringExtra("userId"));

        // Emptying the exhibitors data on the server and then calling onRefresh must hide the list
        // and show the empty panel.
        BackendServer.clear("exhibitors");
        activity.onRefresh();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("No Exhibitors Partners.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }

    @Test
    public void failedLoadShowsEmptyPanel() {
        TestSupport.signIn("9876500001");
        BackendServer.down = true;
        ExhibitorsActivity activity = Robolectric.buildActivity(ExhibitorsActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        // The progress bar is hidden after the failure too, so the failure path also ends the
        // loading state.
        assertEquals(View.GONE, activity.findViewById(R.id.progress1).getVisibility());
        assertEquals("No Exhibitors Partners.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }
}
