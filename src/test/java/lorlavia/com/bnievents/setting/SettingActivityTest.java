/*
 * Checks every Settings row from one signed-in session. Rows that start a screen are compared by
 * the intent the click queues. The feedback row starts nothing. Instead it finishes Settings and
 * switches the dashboard built just before to its contact tab. Logout restarts the splash screen
 * with FLAG_ACTIVITY_CLEAR_TASK and clears the stored user id and login data.
 */
package lorlavia.com.bnievents.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.dashbord.ContactUsFragment;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.garbaEvent.MyPassesActivity;
import lorlavia.com.bnievents.payment.PaymentActivity;
import lorlavia.com.bnievents.profile.ProfileActivity;
import lorlavia.com.bnievents.splash.SplashActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Account, invoice, QR code, rate, event feedback (the dashboard's form) and logout. */
    @Test
    public void eachRowOpensItsScreen() {
        PreferenceManager prefs = TestSupport.signIn("9876500001");
        // Built before Settings, so the feedback row has a dashboard to switch.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Drains intents from setup so each click below reads only its own intent.
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // drop the screens opened before
        }
        assertEquals(ProfileActivity.class.getName(), click(settings, R.id.lin_account).getComponent().getClassName());
        assertEquals(PaymentActivity.class.getName(), click(settings, R.id.linInvoice).getComponent().getClassName());
        assertEquals(MyPassesActivity.class.getName(), click(settings, R.id.linQRCode).getComponent().getClassName());
        Intent rate = click(settings, R.id.linRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store page for this package through a market: URI.
        assertEquals("market://details?id=lorlavia.com.bnievents", rate.getDataString());

        // No intent is started for feedback, but Settings is finished.
        assertNull(click(settings, R.id.linEventFeedback));
        assertTrue(settings.isFinishing());
        // The dashboard selects the contact tab and places ContactUsFragment in its container.
        assertEquals(R.id.action_contact_us,
                ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigationView)).getSelectedItemId());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactUsFragment);

        Intent splash = click(settings, R.id.linLayLogout);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The clear-task flag keeps the user from returning to signed-in screens after logout.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout removes the user id and login data from preferences.
        assertNull(prefs.getRegisteredUserId());
        assertNull(prefs.getKeyValueString("loginData"));
    }

    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        // Runs posted work so the click's effects happen before the queued intent is read, which
        // is null when none was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }
}
