/*
 * Tests the two tabs of the My Requests screen as two members act on the same one-to-one request,
 * switching the signed-in member with TestSupport.switchMember. Approving, modifying, rejecting or
 * cancelling on one side is checked on the other member's tab and, through
 * MySchedulesActivityTest.scheduledWith, on the schedules. Each call to tab builds a fresh
 * activity and stores it in the activity field. Later fragment lookups, such as the time-slot
 * screen or the pending page in the last test, use that most recent screen.
 */
package lorlavia.com.bnievents.myrequest;

import static lorlavia.com.bnievents.Rows.row;
import static lorlavia.com.bnievents.TestSupport.alertTitle;
import static lorlavia.com.bnievents.TestSupport.confirmAlert;
import static lorlavia.com.bnievents.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivityTest;

@RunWith(RobolectricTestRunner.class)
public class MyRequestActivityTest {

    private MyRequestActivity activity;

    /** Tab 0 (Pending) or 1 (Sent) of a fresh My Requests screen, once loaded. */
    private View tab(int i) {
        // Overwrites the field, so lookups made after a later tab call go to the newer activity.
        activity = Robolectric.buildActivity(MyRequestActivity.class).setup().get();
        // This is the tag a FragmentPagerAdapter gives its pages: "android:switcher:", the
        // container id and the position.
        String tag = "android:switcher:" + R.id.container + ":" + i;
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View page = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // The progress bar turning GONE marks the page's load as finished, so rows or the empty
        // message can be read.
        waitUntil(() -> page.findViewById(R.id.progressBarMyPlan121Request).getVisibility() == View.GONE);
        return page;
    }

    private static String text(View page, int position, int id) {
        return Rows.text(page.findViewById(R.id.recy_request), position, id);
    }

    /**
     * Returns "" rather than null when the empty-state layout is hidden, so equals checks inside
     * waitUntil never throw.
     */
    private static String empty(View page) {
        return page.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE
                ? ((TextView) page.findViewById(R.id.tvNoDataMessage)).getText().toString() : "";
    }

    @Test
    public void requestApprovedByTheOtherMemberJoinsBothSchedules() {
        TestSupport.signIn("9876500004");
        View sent = tab(1);
        assertEquals("Asha Mehta", text(sent, 0, R.id.TxtName));
        assertEquals("Pending", text(sent, 0, R.id.TxtRequestStatus));

        TestSupport.switchMember("9876500001");
        View pending = tab(0);
        assertEquals("Vikram Rao", text(pending, 0, R.id.TxtName));
        assertEquals("Time : 10:00 AM - 10:30 AM", text(pending, 0, R.id.TxtTime));
        // Row 0 is the only pending request, and confirmAlert answers the confirmation dialog that
        // the accept button opens.
        row(pending.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlan121Accept).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request Approved"));
        waitUntil(() -> empty(pending).equals("No request found."));
        // The approving member's schedule now lists the requester next to the entry it already
        // had.
        assertEquals(Arrays.asList("Priya Nair", "Vikram Rao"), MySchedulesActivityTest.scheduledWith());

        TestSupport.switchMember("9876500004");
        assertEquals("Approved", text(tab(1), 0, R.id.TxtRequestStatus));
        assertEquals(Arrays.asList("Asha Mehta"), MySchedulesActivityTest.scheduledWith());
    }

    @Test
    public void movedRequestRefreshesSentTabThenRejectedAndCancelled() {
        TestSupport.signIn("9876500004");
        View sent = tab(1);
        // The modify button opens a time-slot fragment tagged "Plan 1-2-1 Time Slot", and its list
        // is filled asynchronously.
        row(sent.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlan1_2_1_modify).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Plan 1-2-1 Time Slot") != null);
        View slotScreen = activity.getSupportFragmentManager().findFragmentByTag("Plan 1-2-1 Time Slot").getView();
        RecyclerView slots = slotScreen.findViewById(R.id.recyclerViewPlan121);
        waitUntil(() -> slots.getAdapter() != null);
        // The test expects slot row 5 to be the 02:30 PM to 03:00 PM slot asserted below.
        row(slots, 5).findViewById(R.id.relLayTimeSlot).performClick();
        TestSupport.click(slotScreen.findViewById(R.id.btnSendRequest));
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request Updated."));
        // The sent page built before the change refreshes in place, so the test waits on that page
        // rather than building a new tab.
        waitUntil(() -> text(sent, 0, R.id.TxtTime).equals("Time : 02:30 PM - 03:00 PM"));

        TestSupport.switchMember("9876500001");
        View pending = tab(0);
        row(pending.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlan121Reject).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request Rejected"));
        waitUntil(() -> empty(pending).equals("No request found."));

        TestSupport.switchMember("9876500004");
        // A new screen after switching back, so the status comes from a fresh load.
        View sentAgain = tab(1);
        assertEquals("Rejected", text(sentAgain, 0, R.id.TxtRequestStatus));
        row(sentAgain.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlanCancel).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request Canceled"));
        // Checked straight after the alert without waiting, so the list is expected to have
        // emptied by the time the alert shows.
        assertEquals("No sent request.", empty(sentAgain));
    }

    @Test
    public void backendDownShowsFailures() {
        TestSupport.signIn("9876500004");
        View sent = tab(1);
        // The server goes down after the tab has loaded, so only the cancel call fails.
        BackendServer.down = true;
        row(sent.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlanCancel).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));

        BackendServer.down = false;
        TestSupport.switchMember("9876500001");
        View pending = tab(0);
        // The server is downed again only after the pending tab has loaded its row, so the buttons
        // exist to click.
        BackendServer.down = true;
        row(pending.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlan121Accept).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));
        row(pending.findViewById(R.id.recy_request), 0).findViewById(R.id.TxtPlan121Reject).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));

        // tab(1) builds a new activity while the server is still down, and its sent tab shows the
        // empty message.
        assertEquals("No sent request.", empty(tab(1)));
        // Reads the pending page of that same new activity through the field that tab(1) set, and
        // waits because that page loads on its own.
        View pendingAgain = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":0").getView();
        waitUntil(() -> empty(pendingAgain).equals("No request found."));
    }
}
