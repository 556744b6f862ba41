/*
 * Tests the member profile screen opened with a "userId" extra. It checks the shown fields, the
 * call and mail actions and the one-to-one planning button, using different viewer and viewed
 * pairs. The helpers share one pattern: click runs the main looper after each tap, and
 * asksForAOneToOne looks for a Plan121Fragment among the activity's fragments. The last test takes
 * the backend down and checks that a failed load ends the progress and reports the error.
 */
package lorlavia.com.bnievents.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bnibackend.BackendServer;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.plan121.Plan121Fragment;

@RunWith(RobolectricTestRunner.class)
public class Profile121Test {

    /** Opens a member's profile as the member lists do, with "userId", once it has loaded. */
    private static Profile121 open(String mobile, String userId) {
        TestSupport.signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Profile121.class).putExtra("userId", userId);
        Profile121 a = Robolectric.buildActivity(Profile121.class, intent).setup().get();
        // The scroll view becomes visible once the profile has loaded. The loop that follows
        // drains intents started during loading, so later reads see only those caused by clicks.
        TestSupport.waitUntil(() -> a.findViewById(R.id.nested_scroll_view).getVisibility() == View.VISIBLE);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
    }

    private static boolean asksForAOneToOne(Profile121 a) {
        // The planning dialog counts as open when a Plan121Fragment is among the fragments.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof Plan121Fragment) return true;
        return false;
    }

    @Test
    public void showsTheMemberCallsMailsAndAsksForAOneToOne() {
        // Member 1 views member 2's profile.
        Profile121 a = open("9876500001", "2");
        assertEquals("Rahul Shah", text(a, R.id.txt_name));
        assertEquals("Mumbai Central", text(a, R.id.tvChapterName));
        assertEquals("Shah Accounting", text(a, R.id.et_b_name));
        assertEquals("Finance", text(a, R.id.tvBusinessIndustry));
        assertEquals("Chartered Accountant", text(a, R.id.tvBusinessCategory));
        assertEquals("Rotary", text(a, R.id.et_network));
        assertEquals("Sales", text(a, R.id.et_skills));
        click(a, R.id.imgCall);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping call starts a dial intent, not a call intent, with the viewed member's mobile as
        // a tel: URI.
        assertEquals("tel:9876500002", dial.getDataString());
        click(a, R.id.imgEmail);
        // The mail intent is wrapped in a chooser, so the actual intent is read from its
        // EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // For a mailto URI, the scheme-specific part is the bare address.
        assertEquals("info@shah.example", mail.getData().getSchemeSpecificPart());
        click(a, R.id.btnPlan121);
        assertTrue(asksForAOneToOne(a));
    }

    @Test
    public void ownProfileHidesTheOneToOneButtonAndPlanTwoIsRefused() {
        // The viewer is member 1 viewing userId 1, their own profile, so the button is hidden.
        assertEquals(View.GONE, open("9876500001", "1").findViewById(R.id.btnPlan121).getVisibility());
        // The third member sees member 1's profile with the button shown, but their plan refuses
        // the meeting.
        Profile121 neha = open("9876500003", "1");
        assertEquals(View.VISIBLE, neha.findViewById(R.id.btnPlan121).getVisibility());
        click(neha, R.id.btnPlan121);
        assertEquals("Your plan does not have a permission for One to One meeting",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // After the refusal dialog, no planning fragment has been added.
        assertFalse(asksForAOneToOne(neha));
    }

    @Test
    public void aFailedLoadStopsTheProgressAndSaysWhy() {
        TestSupport.signIn("9876500001");
        BackendServer.down = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Profile121.class).putExtra("userId", "2");
        Profile121 a = Robolectric.buildActivity(Profile121.class, intent).setup().get();
        // Waits for the progress bar rather than content, since content never loads here.
        TestSupport.waitUntil(() -> a.findViewById(R.id.progressProfile).getVisibility() == View.GONE);
        // The toast carries the failure's message text, as the HTTP status line shows.
        assertEquals("HTTP 503 Service Unavailable", ShadowToast.getTextOfLatestToast());
    }
}
