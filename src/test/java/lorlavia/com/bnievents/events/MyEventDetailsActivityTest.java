/*
 * Robolectric tests for the event hub screen. Open() signs a member in and starts the hub with the
 * same extras the calendar's symposium card sends. Click() taps a button, runs the main looper and
 * returns the intent it started, or null. The tests check each button's target screen and extras,
 * that the home button clears the task and finishes the hub, and that a member whose plan lacks
 * 1-2-1 access gets an alert instead of the planning screen.
 */
package lorlavia.com.bnievents.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivity;
import lorlavia.com.bnievents.events.plan121.Plan121Activity;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.myrequest.MyRequestActivity;

@RunWith(RobolectricTestRunner.class)
public class MyEventDetailsActivityTest {

    /**
     * Assigned by open(), so every test must call open() before click().
     */
    private MyEventDetailsActivity activity;

    /** Opens the hub with the extras the calendar's symposium card sends. */
    private void open(String mobile) {
        TestSupport.signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEventDetailsActivity.class)
                .putExtra("event_id", "1").putExtra("event_name", "Business Symposium 2019")
                .putExtra("event_description", "Two days of talks and 1-2-1 meetings.").putExtra("event_img", "");
        // The loop after the build drains the setup intents, so click() returns only what the
        // clicked button started.
        activity = Robolectric.buildActivity(MyEventDetailsActivity.class, intent).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheEventsScreens() {
        open("9876500001");
        assertEquals("Business Symposium 2019", ((TextView) activity.findViewById(R.id.tvEventName)).getText().toString());
        // The description is expected in the view with id tvEventAddress.
        assertEquals("Two days of talks and 1-2-1 meetings.", ((TextView) activity.findViewById(R.id.tvEventAddress)).getText().toString());
        // The buttons are clicked one after another on the same hub. This works because click()
        // idles the looper between clicks, as noted in the helper.
        Intent details = click(R.id.fab_event_details);
        assertEquals(EventInformationActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("event_id"));
        assertEquals(MySchedulesActivity.class.getName(), click(R.id.fab_my_schedules).getComponent().getClassName());
        assertEquals(SpeakersActivity.class.getName(), click(R.id.fab_my_speakers).getComponent().getClassName());
        Intent plan = click(R.id.fab_plan_1_2_1);
        assertEquals(Plan121Activity.class.getName(), plan.getComponent().getClassName());
        assertEquals("1", plan.getStringExtra("event_id"));
        assertEquals(MyRequestActivity.class.getName(), click(R.id.fab_request).getComponent().getClassName());
        Intent home = click(R.id.fab_home);
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        // Strict equality also requires that no other flags are set. NEW_TASK together with
        // CLEAR_TASK makes the dashboard the only screen left in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planTwoMayNotPlanOneToOnes() {
        open("9876500003");
        // A null result means the button started no activity. The refusal is shown instead as a
        // dialog with the permission message.
        assertNull(click(R.id.fab_plan_1_2_1));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Your plan does not have a permission for One to One meeting",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
