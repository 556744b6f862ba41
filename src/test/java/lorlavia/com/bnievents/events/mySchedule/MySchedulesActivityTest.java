/*
 * Robolectric tests for the My Schedules screen and its four pager tabs. They cover starting,
 * ending and cancelling a 1-2-1 meet, viewing and cancelling booked speaker sessions, failures
 * while the backend is down, and validation in the referral and close-business dialogs. Tab()
 * builds a fresh activity for each call and stores it in the shared static activity field. The
 * other helpers read that field, so they act on the most recently built screen. Several tests
 * switch members with TestSupport.switchMember and reopen a tab to check that the other party sees
 * the same outcome.
 */
package lorlavia.com.bnievents.events.mySchedule;

import static lorlavia.com.bnievents.Rows.row;
import static lorlavia.com.bnievents.Rows.text;
import static lorlavia.com.bnievents.TestSupport.alertTitle;
import static lorlavia.com.bnievents.TestSupport.click;
import static lorlavia.com.bnievents.TestSupport.confirmAlert;
import static lorlavia.com.bnievents.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bnibackend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.profile.SpeakerProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class MySchedulesActivityTest {

    /**
     * Static so that the static helpers, and the public scheduledWith called from other classes,
     * can reach it. Each tab() call replaces it.
     */
    private static MySchedulesActivity activity;

    /** Tab i (0 meets, 1 completed, 2 canceled, 3 speakers) of a fresh My Schedules screen, once loaded. */
    static View tab(int i) {
        activity = Robolectric.buildActivity(MySchedulesActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(i, false);
        // This is the tag that a FragmentPagerAdapter gives its pages: "android:switcher:" plus
        // the pager id plus the position. For tab 2 it ends in ":2".
        String tag = "android:switcher:" + R.id.view_pager + ":" + i;
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View page = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // The speakers tab uses its own spinner id. The other three tabs share one.
        int progress = i == 3 ? R.id.progressMySpeaker : R.id.progressMySchedule;
        // The spinner being gone marks the end of the load, successful or not.
        waitUntil(() -> page.findViewById(progress).getVisibility() == View.GONE);
        return page;
    }

    /** The members the signed-in one has 1-2-1 meets with, as the first tab lists them. */
    public static List<String> scheduledWith() {
        RecyclerView list = tab(0).findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // When the adapter is still null the loop never runs, so the list is empty instead of
        // throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
            names.add(text(list, i, R.id.TxtName));
        return names;
    }

    /**
     * Returns the empty panel's message, or "" while the panel is hidden, so an assertion against
     * a message fails whenever the list is showing.
     */
    private static String empty(View page) {
        return page.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE
                ? ((TextView) page.findViewById(R.id.tvNoDataMessage)).getText().toString() : "";
    }

    /**
     * Reads the body text of the latest SweetAlert dialog, next to alertTitle, which reads its
     * title.
     */
    private static String alertContent() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    /** Asha starts her meet with Priya and opens its referral form. */
    private static View startAndOpenReferralForm(RecyclerView meets) {
        // The adapter is kept so that the wait below can see a new adapter being set, which marks
        // the reload after the start. Only then is row 0 bound in its started state and ready for
        // the End click.
        RecyclerView.Adapter<?> before = meets.getAdapter();
        row(meets, 0).findViewById(R.id.TxtPlan121Start).performClick();
        waitUntil(() -> alertTitle().equals("1-2-1 started."));
        waitUntil(() -> meets.getAdapter() != before);
        row(meets, 0).findViewById(R.id.TxtPlan121End).performClick();
        // The referral form is a fragment looked up by the tag it is added under. Its view is
        // returned so the caller can fill in the fields.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);
        return activity.getSupportFragmentManager().findFragmentByTag("").getView();
    }

    @Test
    public void meetStartedAndEndedWithReferralsIsCompletedForBoth() {
        TestSupport.signIn("9876500001");
        View page = tab(0);
        RecyclerView meets = page.findViewById(R.id.recyclerView);
        assertEquals("Priya Nair", text(meets, 0, R.id.TxtName));
        View form = startAndOpenReferralForm(meets);
        ((EditText) form.findViewById(R.id.etNoOfReferrals)).setText("2");
        ((EditText) form.findViewById(R.id.etReferrals)).setText("Two catering leads");
        // These clicks use TestSupport.click rather than performClick directly.
        click(form.findViewById(R.id.inSide));
        click(form.findViewById(R.id.tvENDMeet));
        waitUntil(() -> alertTitle().equals("1-2-1 completed."));
        // Once the meet is completed it leaves the meets tab, which then shows its empty message.
        waitUntil(() -> empty(page).equals("No One to One meets."));

        RecyclerView done = tab(1).findViewById(R.id.recyclerView);
        assertEquals("Priya Nair", text(done, 0, R.id.TxtName));
        assertEquals("Referral : Two catering leads", text(done, 0, R.id.TxtReferral));
        // Switching to the other party and reopening the completed tab checks that both sides see
        // the meet. The other side sees the referral count entered here.
        TestSupport.switchMember("9876500005");
        done = tab(1).findViewById(R.id.recyclerView);
        assertEquals("Asha Mehta", text(done, 0, R.id.TxtName));
        assertEquals("No Of Referral : 2", text(done, 0, R.id.TxtNoOfReferral));
    }

    @Test
    public void meetCancelledWithReasonIsCancelledForBoth() {
        TestSupport.signIn("9876500001");
        View page = tab(0);
        row(page.findViewById(R.id.recyclerView), 0).findViewById(R.id.TxtPlan121Cancel).performClick();
        // The cancel control opens a reason dialog. The reason typed into it is expected to reach
        // the canceled tab for both members.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.etCancelReason)).setText("Flight delayed");
        reason.findViewById(R.id.tvCancelMeet).performClick();
        waitUntil(() -> alertTitle().equals("Request Cancelled."));
        assertEquals("No One to One meets.", empty(page));

        RecyclerView cancelled = tab(2).findViewById(R.id.recyclerView);
        assertEquals("Priya Nair", text(cancelled, 0, R.id.TxtName));
        assertEquals("Flight delayed", text(cancelled, 0, R.id.TxtCancelReason));
        TestSupport.switchMember("9876500005");
        assertEquals("Flight delayed", text(tab(2).findViewById(R.id.recyclerView), 0, R.id.TxtCancelReason));
    }

    private static int alertType() {
        // getAlerType is the SweetAlert library's own method name. It returns one of the dialog
        // type constants, such as ERROR_TYPE.
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType();
    }

    /** The first tab's meets on the current My Schedules screen, once loaded. */
    private static RecyclerView meets() {
        String tag = "android:switcher:" + R.id.view_pager + ":0";
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView meets = activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> meets.getAdapter() != null);
        return meets;
    }

    @Test
    public void schedulesShowTheirEmptyPanelWhenTheBackendIsDown() {
        TestSupport.signIn("9876500001");
        // The flag is set before any tab is built, so each tab's first load fails and falls back
        // to its empty panel.
        BackendServer.down = true;
        assertEquals("No One to One meets.", empty(tab(0)));
        assertEquals("No Completed meets.", empty(tab(1)));
        assertEquals("No Canceled meets.", empty(tab(2)));
    }

    @Test
    public void failedStartAndCancelShowAsErrors() {
        TestSupport.signIn("9876500001");
        RecyclerView meets = tab(0).findViewById(R.id.recyclerView);
        // The flag is set after the list has loaded, so only the start and cancel requests fail.
        BackendServer.down = true;
        row(meets, 0).findViewById(R.id.TxtPlan121Start).performClick();
        waitUntil(() -> alertType() == SweetAlertDialog.ERROR_TYPE);
        row(meets, 0).findViewById(R.id.TxtPlan121Cancel).performClick();
        // The cancel is submitted with no reason typed. The backend is down, so the expected
        // result is the "Failed" alert.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelMeet).performClick();
        waitUntil(() -> alertTitle().equals("Failed"));

        BackendServer.down = false;
        startAndOpenReferralForm(meets); // started; the server refuses a second start
        row(meets, 0).findViewById(R.id.TxtPlan121Start).performClick();
        waitUntil(() -> alertTitle().equals("This 1-2-1 has already started."));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alertType());
    }

    @Test
    public void referralFormClosesWhenRecreatedAndEndsAfterAFailureWhileInBackground() {
        TestSupport.signIn("9876500001");
        ActivityController<MySchedulesActivity> screen = Robolectric.buildActivity(MySchedulesActivity.class).setup();
        activity = screen.get();
        startAndOpenReferralForm(meets());
        // After recreation no referral form fragment may come back, so the restored screen shows
        // no form.
        screen.recreate();
        activity = screen.get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));

        row(meets(), 0).findViewById(R.id.TxtPlan121End).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);
        View form = activity.getSupportFragmentManager().findFragmentByTag("").getView();
        // The first end attempt fails while the form stays open, and the second one, with the
        // backend back up, completes the meet.
        BackendServer.down = true;
        click(form.findViewById(R.id.tvENDMeet));
        waitUntil(() -> alertType() == SweetAlertDialog.ERROR_TYPE);
        BackendServer.down = false;
        click(form.findViewById(R.id.tvENDMeet));
        waitUntil(() -> alertTitle().equals("1-2-1 completed."));
        // Pausing, saving state and stopping the activity puts it in the background. Idling for
        // one second runs any delayed main-thread work, and the form must be gone after that.
        screen.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void bookedSpeakerOpensAndIsCancelled() {
        TestSupport.signIn("9876500002");
        View page = tab(3);
        RecyclerView speakers = page.findViewById(R.id.ReSpeaker);
        assertEquals("Kavita Desai", text(speakers, 0, R.id.TxtSpeakerName));
        // Clearing the queue makes the next started intent the one from the view tap. The test
        // then builds the profile screen from that intent.
        shadowOf(activity).clearNextStartedActivities();
        row(speakers, 0).findViewById(R.id.TxtSpeakerView).performClick();
        SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Kavita Desai", ((TextView) profile.findViewById(R.id.tvSpeakerName)).getText().toString());
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
        // Pressing back on the profile only finishes it and starts no other screen.
        assertNull(shadowOf(profile).getNextStartedActivity());
        row(speakers, 0).findViewById(R.id.TxtGoing).performClick();
        // confirmAlert confirms the dialog that the going control opened.
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Speaker Session Canceled"));
        assertEquals("No Speaker session.", empty(page));
    }

    @Test
    public void startOnEventDayEndAfterStartAndCloseBusinessChecks() {
        // Rahul's meet with Vikram is at event 2, three days off.
        TestSupport.signIn("9876500002").setKeyValueString("eventId", "2");
        RecyclerView meets = tab(0).findViewById(R.id.recyclerView);
        row(meets, 0).findViewById(R.id.TxtPlan121Start).performClick();
        // Starting a meet that is not on its event date shows a warning and sends nothing.
        assertEquals("Warning", alertTitle());
        assertEquals("Your booked 1-2-1 can start on the event date only.", alertContent());

        TestSupport.switchMember("9876500001");
        meets = tab(0).findViewById(R.id.recyclerView);
        // Ending a meet before it has been started is refused with an alert.
        row(meets, 0).findViewById(R.id.TxtPlan121End).performClick();
        assertEquals("You can not end 1-2-1 before starting it.", alertContent());

        View form = startAndOpenReferralForm(meets);
        click(form.findViewById(R.id.closeBusiness));
        Dialog business = ShadowDialog.getLatestDialog();
        View closeIt = business.findViewById(R.id.tvCloseBusiness);
        closeIt.performClick();
        // With nothing chosen, both error labels show. Choosing the in-side option hides the
        // first. Entering an amount clears the second, and only then does the close button dismiss
        // the dialog.
        assertEquals(View.VISIBLE, business.findViewById(R.id.tvError1).getVisibility());
        assertEquals(View.VISIBLE, business.findViewById(R.id.tvError2).getVisibility());
        business.findViewById(R.id.tvBusinessInSide).performClick();
        closeIt.performClick();
        assertEquals(View.GONE, business.findViewById(R.id.tvError1).getVisibility());
        assertEquals(View.VISIBLE, business.findViewById(R.id.tvError2).getVisibility());
        ((EditText) business.findViewById(R.id.tvBusinessAmount)).setText("50000");
        closeIt.performClick();
        assertFalse(business.isShowing());
    }

    @Test
    public void speakerSessionsThatFailToLoadOrCancelSaySo() {
        TestSupport.signIn("9876500002");
        BackendServer.down = true;
        // The expected message on a failed speaker load is "No Speakers session.", unlike the "No
        // Speaker session." shown after a cancel.
        assertEquals("No Speakers session.", empty(tab(3)));
        BackendServer.down = false;
        View page = tab(3);
        BackendServer.down = true;
        row(page.findViewById(R.id.ReSpeaker), 0).findViewById(R.id.TxtGoing).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));
        // A failed cancel leaves the session row in place.
        assertEquals("Kavita Desai", text(page.findViewById(R.id.ReSpeaker), 0, R.id.TxtSpeakerName));
    }

    @Test
    public void twoSpeakerCancelsBeforeEitherReplyRemoveBothRows() {
        TestSupport.signIn("9876500002");
        // A third session is booked first from the speakers screen, so this member has two
        // sessions in the tab.
        SpeakersActivity speakers = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        RecyclerView all = speakers.findViewById(R.id.ReSpeaker);
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 3);
        row(all, 2).findViewById(R.id.TxtGoing).performClick();
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Seat Confirmed"));
        View page = tab(3);
        RecyclerView mine = page.findViewById(R.id.ReSpeaker);
        Dialog[] dialogs = new Dialog[2];
        // Both cancels are confirmed before the looper runs again, so both requests are in flight
        // at once. Each dialog is kept so its own title can be checked afterwards.
        for (int i = 0; i < 2; i++) {
            row(mine, i).findViewById(R.id.TxtGoing).performClick();
            dialogs[i] = ShadowDialog.getLatestDialog();
            dialogs[i].findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        }
        for (Dialog d : dialogs)
            waitUntil(() -> ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()
                    .equals("Speaker Session Canceled"));
        // Both replies must remove their rows, which leaves the tab empty.
        assertEquals("No Speaker session.", empty(page));
    }
}
