package lorlavia.com.bnievents.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeakerProfileActivityTest {

    /** Signs in and taps "view" on the first speaker (Kavita Desai) of the speakers list. */
    private static Intent fromSpeakersList(String mobile) {
        TestSupport.signIn(mobile);
        SpeakersActivity speakers = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        RecyclerView list = speakers.findViewById(R.id.ReSpeaker);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        while (shadowOf(speakers).getNextStartedActivity() != null) ;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TxtSpeakerView).performClick();
        return shadowOf(speakers).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    /** Taps the going button, then the dialog's confirm, and waits for the server's answer. */
    private static void goingAndConfirm(SpeakerProfileActivity a, String answerTitle) {
        a.findViewById(R.id.relLayGoing).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestSupport.waitUntil(() -> answerTitle.equals(dialogTitle()));
    }

    @Test
    public void showsTheSpeakerWithNetworkingSharesBooksAndGoesBack() {
        SpeakerProfileActivity a = Robolectric.buildActivity(SpeakerProfileActivity.class, fromSpeakersList("9876500001")).setup().get();
        assertEquals("Kavita Desai", text(a, R.id.tvSpeakerName));
        assertEquals("Desai Consulting", text(a, R.id.tvSpeakerCompany));
        assertEquals("Growth Coach", text(a, R.id.tvSpeakerDesignation));
        assertEquals("11:00 AM - 11:30 AM", text(a, R.id.tvSpeakerTiming));
        assertEquals("Coaches teams on referral marketing.", text(a, R.id.tvSpeakerBio));
        assertEquals("1 Members For Networking", text(a, R.id.tvSpeakerNetworking));
        TestSupport.waitUntil(() -> a.findViewById(R.id.relLayUsers).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());

        a.findViewById(R.id.relLayShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Speaker session of Kavita Desai who is Growth Coach, at 11:00 AM - 11:30 AM"));

        goingAndConfirm(a, "Seat Confirmed");
        assertEquals("2", text(a, R.id.tvGoing));
        assertEquals("2 Members For Networking", text(a, R.id.tvSpeakerNetworking));

        a.onBackPressed();
        assertEquals(SpeakersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theCountDropsOnlyWhenTheServerCancelled() {
        Intent intent = fromSpeakersList("9876500002"); // Rahul holds a seat at Kavita's session
        SpeakerProfileActivity first = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();
        SpeakerProfileActivity stale = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();
        goingAndConfirm(first, "Speaker Session Canceled");
        assertEquals("0", text(first, R.id.tvGoing));
        // the same booking cancelled again from a screen opened before: the server refuses
        goingAndConfirm(stale, "Failed");
        assertEquals("1", text(stale, R.id.tvGoing));
    }
}
