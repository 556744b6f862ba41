/*
 * Tests the speaker profile screen, always opened with the intent that tapping "view" on the
 * speakers list starts. The tests check the shown fields, sharing, and back navigation. The going
 * button books or cancels a seat on the server, and the going count and networking line change
 * only on a server success. The helpers go through SweetAlert dialogs: going taps the button and
 * returns the dialog title, and goingAndConfirm also confirms and waits for the answer. Another
 * test adds members to the backend's members table through reflection, books seats for them, and
 * checks that all five avatar slots load photos.
 */
package lorlavia.com.bnievents.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bnibackend.BackendServer;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;

@RunWith(RobolectricTestRunner.class)
public class SpeakerProfileActivityTest {

    /** Signs in and taps "view" on the first speaker (Kavita Desai) of the speakers list. */
    private static Intent fromSpeakersList(String mobile) {
        TestSupport.signIn(mobile);
        SpeakersActivity speakers = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        RecyclerView list = speakers.findViewById(R.id.ReSpeaker);
        // Waits for the first row, then drains earlier intents so the next read is the one the tap
        // starts.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        while (shadowOf(speakers).getNextStartedActivity() != null) ;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TxtSpeakerView).performClick();
        // The intent is returned instead of a screen, so one test can build two screens from it.
        return shadowOf(speakers).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        // The title's view id comes from the SweetAlert library's resources.
        return dialogText(cn.pedant.SweetAlert.R.id.title_text);
    }

    /** Taps the going button and returns the title of the dialog it opens. */
    private static String going(SpeakerProfileActivity a) {
        TestSupport.click(a.findViewById(R.id.relLayGoing));
        return dialogTitle();
    }

    /** Taps the going button, then the dialog's confirm, and waits for the server's answer in the dialog's title or text. */
    private static void goingAndConfirm(SpeakerProfileActivity a, String answer) {
        going(a);
        TestSupport.confirmAlert();
        // Either field is accepted, because the server's answer appears in the title or in the
        // text.
        TestSupport.waitUntil(() -> answer.equals(dialogTitle()) || answer.equals(dialogText(cn.pedant.SweetAlert.R.id.content_text)));
    }

    @Test
    public void showsTheSpeakerWithNetworkingSharesBooksAndGoesBack() {
        SpeakerProfileActivity a = Robolectric.buildActivity(SpeakerProfileActivity.class, fromSpeakersList("9876500001")).setup().get();
        assertEquals("Kavita Desai", text(a, R.id.tvSpeakerName));
        assertEquals("Desai Consulting", text(a, R.id.tvSpeakerCompany));
        assertEquals("Growth Coach", text(a, R.id.tvSpeakerDesignation));
        assertEquals("11:00 AM - 11:30 AM", text(a, R.id.tvSpeakerTiming));
        assertEquals("Coaches teams on referral marketing.", text(a, R.id.tvSpeakerBio));
        // One member is going at the start.
        assertEquals("1 Members For Networking", text(a, R.id.tvSpeakerNetworking));
        // The avatar row appears once the going members have loaded, and the progress bar is
        // hidden by then.
        TestSupport.waitUntil(() -> a.findViewById(R.id.relLayUsers).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());

        a.findViewById(R.id.relLayShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share intent is wrapped in a chooser, so the text is read from the inner intent.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Speaker session of Kavita Desai who is Growth Coach, at 11:00 AM - 11:30 AM"));

        BackendServer.down = true;
        goingAndConfirm(a, "HTTP 503 Service Unavailable");
        // A failed booking leaves the count at 1.
        assertEquals("1", text(a, R.id.tvGoing));
        BackendServer.down = false;
        goingAndConfirm(a, "Seat Confirmed");
        // A confirmed seat raises both the going count and the networking line, from 1 to 2.
        assertEquals("2", text(a, R.id.tvGoing));
        assertEquals("2 Members For Networking", text(a, R.id.tvSpeakerNetworking));
        // Once booked, a third tap is answered in the dialog without a new request.
        assertEquals("You are already going!", going(a));

        a.onBackPressed();
        // Back starts the speakers list as a new screen and finishes this one.
        assertEquals(SpeakersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theCountDropsOnlyWhenTheServerCancelledAndTheSeatIsOfferedAgain() {
        // This member already holds a seat, so the going button cancels it.
        Intent intent = fromSpeakersList("9876500002"); // Rahul holds a seat at Kavita's session
        SpeakerProfileActivity first = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();
        // Built before any cancel, so it still shows the old booking.
        SpeakerProfileActivity stale = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();
        BackendServer.down = true;
        // A failed cancel keeps the count at 1.
        goingAndConfirm(first, "Failed");
        assertEquals("1", text(first, R.id.tvGoing));
        BackendServer.down = false;
        goingAndConfirm(first, "Speaker Session Canceled");
        assertEquals("0", text(first, R.id.tvGoing));
        assertEquals("0 Members For Networking", text(first, R.id.tvSpeakerNetworking));
        // the same booking cancelled again from a screen opened before: the server refuses
        goingAndConfirm(stale, "Failed");
        // The stale screen keeps its own count because the server refused the cancel.
        assertEquals("1", text(stale, R.id.tvGoing));
        // the seat given up is offered again and counted once more
        goingAndConfirm(first, "Seat Confirmed");
        // Booking again counts the seat once more, from 0 to 1.
        assertEquals("1", text(first, R.id.tvGoing));
    }

    @Test
    public void sixMembersGoingFillAllFiveAvatars() throws Exception {
        Intent intent = fromSpeakersList("9876500001");
        // a sixth member, whom the seed lacks, and four others take seats at Kavita's session beside Rahul
        Method table = Class.forName("bnibackend.Store").getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> members = (List<Map<String, String>>) table.invoke(null, "members");
        // Copies the fifth member's fields so the new member has a complete row, then gives it id
        // 6.
        Map<String, String> sixth = new HashMap<>(members.get(4));
        sixth.put("user_id", "6");
        members.add(sixth);
        // With the seat already held, five more bookings make six members going, more than the
        // five avatar slots.
        RestCall call = RestClient.createService(RestCall.class, "");
        for (String user : new String[]{"1", "3", "4", "5", "6"})
            call.going("bniapikey", "going", "11:00 AM - 11:30 AM", "1", user).toBlocking().value();
        SpeakerProfileActivity a = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();
        // The placeholder's width is the baseline. An avatar counts as filled once its drawable's
        // width differs.
        int placeholder = a.getResources().getDrawable(R.drawable.user).getIntrinsicWidth(); // the photos fill the 36 dp avatars
        for (int id : new int[]{R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5}) {
            ImageView avatar = a.findViewById(id);
            TestSupport.waitUntil(() -> avatar.getDrawable().getIntrinsicWidth() != placeholder);
        }
    }
}
