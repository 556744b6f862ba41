/*
 * Exercises the speaker sessions list against the in-process backend: listing, tag search,
 * refresh, opening a profile, and booking or cancelling a seat through the alert dialogs. The
 * @Before hook signs in, builds the activity, waits until all three rows are bound and drains any
 * activity starts, so each test begins with a bound list and an empty start queue. The tall screen
 * qualifier gives room for every row, because the helpers read rows through
 * findViewHolderForAdapterPosition, which returns null for rows not bound. After a booking or
 * cancel the list gets a new adapter, so tests wait for a different adapter instance before
 * reading counts.
 */
package lorlavia.com.bnievents.events.speaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hootsuite.nachos.NachoTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.profile.SpeakerProfileActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpeakersActivityTest {

    private SpeakersActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        TestSupport.signIn("9876500001");
        activity = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        list = activity.findViewById(R.id.ReSpeaker);
        // Position 2 being bound means all three rows are on screen. The loop after it then
        // empties the started-activity queue, so later getNextStartedActivity calls see only
        // starts the test causes.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    /**
     * Throws a NullPointerException if the position is not bound, which is why each read follows a
     * wait.
     */
    private String text(int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the most recent dialog, so it follows whichever alert opened last.
     */
    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void listsSearchesRefreshesAndOpensASpeaker() {
        // Row 0 starts with one person going; booking raises this to "2" and cancelling brings it
        // back to "1".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Kavita Desai", text(0, R.id.TxtSpeakerName));
        assertEquals("Desai Consulting", text(0, R.id.TxtComapanyName));
        assertEquals("11:00 AM - 11:30 AM", text(0, R.id.TxtTime));
        assertEquals("1", text(0, R.id.TxtTotalGoing));
        NachoTextView tag = activity.findViewById(R.id.et_tag);
        tag.setText("invest");
        // Setting the tag text filters the list. The wait lets the single match bind before it is
        // read.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Arjun Malhotra", text(0, R.id.TxtSpeakerName));
        tag.setText("zzz");
        // With no match the list hides and the empty panel shows at once, asserted without a wait.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relLayEmptyData).getVisibility());
        assertEquals("No Speakers Available.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
        // Called directly instead of through a swipe. It must bring back all three rows and hide
        // the empty panel even though the tag text no longer matches.
        activity.onRefresh();
        TestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.relLayEmptyData).getVisibility());
        // The view link on row 1 starts the profile screen with the speaker's id, bio, a "0"
        // oneToOne flag and an int "back" extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.TxtSpeakerView).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeakerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("speaker_id"));
        assertEquals("Invests in small businesses.", profile.getStringExtra("speaker_bio"));
        assertEquals("0", profile.getStringExtra("oneToOne"));
        // The default of -1 tells a missing "back" extra apart from one set to 0.
        assertEquals(0, profile.getIntExtra("back", -1));
    }

    /** Waits for the list the screen reloads from the server after a booking or a cancel. */
    private void waitForReload(RecyclerView.Adapter<?> old) {
        // Comparing adapter identity detects the reload. Waiting for row 0 alone would already
        // pass on the old adapter.
        TestSupport.waitUntil(() -> list.getAdapter() != old && list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void bookingASeatAddsOneAndCancellingTakesItBack() {
        RecyclerView.Adapter<?> old = list.getAdapter();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TxtGoing).performClick();
        assertEquals("Confirm your seat.", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestSupport.waitUntil(() -> "Seat Confirmed".equals(dialogTitle()));
        // The count reads "2" both right after "Seat Confirmed" and again after the server reload.
        assertEquals("2", text(0, R.id.TxtTotalGoing));
        waitForReload(old);
        assertEquals("2", text(0, R.id.TxtTotalGoing));
        ShadowDialog.getLatestDialog().dismiss();
        // Captured again because the reload replaced the adapter that old pointed to.
        old = list.getAdapter();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TxtGoing).performClick();
        // Tapping the same row after booking offers cancellation instead of booking.
        assertEquals("You are already going!", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestSupport.waitUntil(() -> "Speaker Session Cancelled".equals(dialogTitle()));
        waitForReload(old);
        assertEquals("1", text(0, R.id.TxtTotalGoing));
    }

    /**
     * Clicks the going button and confirms at once. It returns that dialog, so callers can watch
     * it rather than whichever dialog is latest.
     */
    private static Dialog confirmNow(View row) {
        row.findViewById(R.id.TxtGoing).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        return d;
    }

    private static String title(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void twoBookingsBeforeEitherReplyEachConfirmTheirOwnDialog() {
        // Both requests are confirmed before either reply. Each dialog must end on "Seat
        // Confirmed", so every reply updates the dialog that sent it.
        Dialog first = confirmNow(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog second = confirmNow(list.findViewHolderForAdapterPosition(2).itemView);
        TestSupport.waitUntil(() -> "Seat Confirmed".equals(title(first)) && "Seat Confirmed".equals(title(second)));
    }

    @Test
    public void failedLoadBookingAndCancelSaySo() {
        BackendServer.down = true;
        Dialog booking = confirmNow(list.findViewHolderForAdapterPosition(0).itemView);
        // With the server down, the booking dialog switches to its error frame.
        TestSupport.waitUntil(() -> booking.findViewById(cn.pedant.SweetAlert.R.id.error_frame).getVisibility() == View.VISIBLE);
        BackendServer.down = false;
        RecyclerView.Adapter<?> old = list.getAdapter();
        Dialog booked = confirmNow(list.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitUntil(() -> "Seat Confirmed".equals(title(booked)));
        waitForReload(old);
        BackendServer.down = true;
        Dialog cancel = confirmNow(list.findViewHolderForAdapterPosition(0).itemView);
        // Cancelling the fresh booking while the server is down ends with a "Failed" title.
        TestSupport.waitUntil(() -> "Failed".equals(title(cancel)));
        // A new activity built while the server is still down must hide its progress bar and show
        // the empty panel.
        activity = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.progressSpeaker).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relLayEmptyData).getVisibility());
        assertEquals("No Speakers Available.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }
}
