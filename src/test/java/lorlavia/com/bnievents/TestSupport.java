package lorlavia.com.bnievents;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.paymentgateway.PaymentGateway;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.login.VerifyOTPActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.utility.PreferenceManager;

/** Lets the app's background calls to the backend replacement finish and their results reach the main thread. */
public final class TestSupport {

    /** A payment gateway that answers paid: put in place by tests only, as the stand-in always answers unpaid. */
    public static final PaymentGateway.Payer PAID = (txnId, amount, firstName, phone, email) ->
            new PaymentGateway.Result("success", "PG" + txnId, "", "REF" + txnId, "TEST", "CC");

    private TestSupport() {
    }

    /** Runs the main looper, its clock moving 100 ms a step, until the condition holds (10 s of real time at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the backend from its seed and signs the member in through VerifyOTPActivity with the code it sent. */
    public static PreferenceManager signIn(String mobile) {
        BackendServer.start();
        BackendServer.reset();
        enableClicks();
        return switchMember(mobile);
    }

    /**
     * Signs another member in as signIn does, keeping what the backend holds (two members meeting): the backend
     * sends a code as LoginActivity asks for it, and the code is typed into VerifyOTPActivity.
     */
    public static PreferenceManager switchMember(String mobile) {
        PreferenceManager preferenceManager = new PreferenceManager(RuntimeEnvironment.getApplication());
        preferenceManager.clearPreferences();
        String otp = RestClient.createService(RestCall.class, "").sendOTP("bniapikey", "otp", "", mobile).toBlocking().value().getOtp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOTPActivity.class)
                .putExtra("otp", otp).putExtra("mobile", mobile);
        VerifyOTPActivity activity = Robolectric.buildActivity(VerifyOTPActivity.class, intent).setup().get();
        int[] boxes = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        waitUntil(() -> preferenceManager.getRegisteredUserId() != null);
        return preferenceManager;
    }

    /** Clicks the view once ButterKnife's click debounce (reset by a posted task) has cleared. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The title of the SweetAlertDialog shown last. */
    public static String alertTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    /** Clicks the confirm button of the SweetAlertDialog shown last. */
    public static void confirmAlert() {
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    /**
     * ButterKnife's bound clicks stay off until the main looper runs after a click; a test that ended
     * right after one would leave them off for the tests after it.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
