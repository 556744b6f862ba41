/*
 * Drives the sign-in flow under Robolectric against the in-process BackendServer. LoginActivity
 * takes a mobile number and starts VerifyOTPActivity with an intent whose "otp" extra holds the
 * code the server sent. Typing that code into the four boxes opens the dashboard and stores the
 * member in PreferenceManager. Before each test, setUp starts and resets the server and clears the
 * preferences, so the stored user id starts out null. The helpers sendOtp, type and dialogTitle
 * are shared by every test, and the dialogs checked are SweetAlert dialogs read through
 * ShadowDialog.
 */
package lorlavia.com.bnievents.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private PreferenceManager prefs;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        TestSupport.enableClicks();
        prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // Clearing the preferences leaves getRegisteredUserId null until a sign-in succeeds, and
        // the final assertNull in the refusal test relies on that.
        prefs.clearPreferences();
    }

    /** Mobile number, the OTP the server sent, then the member is stored and the dashboard opens. */
    @Test
    public void signInWithTheSentOtpOpensTheDashboard() {
        // sendOtp returns the intent that LoginActivity started, and its "otp" extra carries the
        // code the server issued for this number.
        Intent verify = sendOtp("9876500002");
        assertEquals(VerifyOTPActivity.class.getName(), verify.getComponent().getClassName());
        // Building the activity with that intent hands it the mobile and the code as extras, which
        // the tvMobileNo check below reads back.
        VerifyOTPActivity activity = Robolectric.buildActivity(VerifyOTPActivity.class, verify).setup().get();
        assertEquals("9876500002", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());
        type(activity, verify.getStringExtra("otp"));
        // Verification finishes asynchronously, so the test polls. peekNextStartedActivity leaves
        // the intent queued for getNextStartedActivity on the next line.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // These are the values the backend seeds for this mobile number.
        assertEquals("2", prefs.getRegisteredUserId());
        assertEquals("Rahul Shah", prefs.getKeyValueString("userName"));
        assertEquals("9876500002", prefs.getKeyValueString("userMobile"));
        assertEquals("1", prefs.getKeyValueString("eventId"));
    }

    /**
     * An unknown mobile gets the server's message; a code never sent (9997) fails, and a code that a newer one
     * replaced is refused by the server; nobody is signed in.
     */
    @Test
    public void unknownMobileAndWrongOtpAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText("9000000000");
        login.findViewById(R.id.btnSendOTP).performClick();
        // No activity may start, and the refusal is read from the title of the latest dialog.
        TestSupport.waitUntil(() -> "This mobile number is not registered.".equals(dialogTitle()));
        assertNull(shadowOf(login).getNextStartedActivity());

        Intent verify = sendOtp("9876500001");
        VerifyOTPActivity activity = Robolectric.buildActivity(VerifyOTPActivity.class, verify).setup().get();
        type(activity, "9997");
        TestSupport.waitUntil(() -> "OTP Verification Failed".equals(dialogTitle()));

        // Each sendOtp builds a new LoginActivity and asks the server for a fresh code for the
        // same number. The loop ends once that code differs from activity.strOTP, so the screen is
        // left holding a code that has been replaced.
        while (sendOtp("9876500001").getStringExtra("otp").equals(activity.strOTP)) {
            // a new code that happens to be the same replaces nothing
        }
        type(activity, activity.strOTP);
        TestSupport.waitUntil(() -> "Invalid OTP.".equals(dialogTitle()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs.getRegisteredUserId());
    }

    /**
     * After the countdown the resend button shows; with the server down the login and the resend show
     * "Failed"; the resend's retry then gets a new code, which signs in.
     */
    @Test
    public void resendAfterCountdownSendsANewCode() {
        Intent verify = sendOtp("9876500003");
        VerifyOTPActivity activity = Robolectric.buildActivity(VerifyOTPActivity.class, verify).setup().get();
        // idleFor advances the main looper's clock by 61 seconds without real waiting, which lets
        // the countdown finish so the resend button shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnResendOTP).getVisibility());
        // With down set, server calls fail, so this login attempt ends in the "Failed" dialog.
        BackendServer.down = true;
        type(activity, activity.strOTP);
        TestSupport.waitUntil(() -> "Failed".equals(dialogTitle()));
        TestSupport.click(activity.findViewById(R.id.btnResendOTP));
        // The resend failure is told apart from the earlier login failure by its confirm button
        // reading "Resend OTP".
        TestSupport.waitUntil(() -> "Failed".equals(dialogTitle()) && "Resend OTP".equals(confirmText()));
        BackendServer.down = false;
        // Confirming retries the resend with the server back up, and the "OTP Resend" title shows
        // that it succeeded.
        TestSupport.confirmAlert();
        TestSupport.waitUntil(() -> "OTP Resend".equals(dialogTitle()));
        // After the resend, strOTP is expected to hold the new code, and signing in with it stores
        // user id "3".
        type(activity, activity.strOTP);
        TestSupport.waitUntil(() -> "3".equals(prefs.getRegisteredUserId()));
    }

    /**
     * Each call builds a fresh LoginActivity, so calls are independent. getNextStartedActivity
     * consumes the intent it returns.
     */
    private static Intent sendOtp(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        login.findViewById(R.id.btnSendOTP).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Puts one character into each box, so the code must have at least four characters or
     * substring throws. For example, "1234" becomes "1", "2", "3" and "4".
     */
    private static void type(VerifyOTPActivity activity, String code) {
        int[] boxes = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Returns null when there is no dialog or the latest one is dismissed. The callers use
     * "text".equals(dialogTitle()), so the null just keeps waitUntil polling.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text);
        return title.getText().toString();
    }

    /**
     * Unlike dialogTitle, this has no null check, so it is only called inside a condition after
     * dialogTitle has matched.
     */
    private static String confirmText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button)).getText().toString();
    }
}
