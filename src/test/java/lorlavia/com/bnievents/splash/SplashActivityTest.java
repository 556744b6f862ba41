/*
 * Runs the launcher activity twice under Robolectric, first with a member signed in and then
 * signed out. Each run checks which screen it starts, and the first also checks that the activity
 * finishes and that a non-empty industry list reaches the Paper cache.
 */
package lorlavia.com.bnievents.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.paperdb.Paper;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.login.LoginActivity;
import lorlavia.com.bnievents.selectEvent.SelectSicilianEvent;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The launcher caches the industries, sends a new user to sign-in and a signed-in member to the event choice. */
    @Test
    public void startSyncsAndRoutesBySignIn() {
        PreferenceManager prefs = TestSupport.signIn("9876500001");
        // Wiping the Paper book first means the later wait can only pass if this launch writes the
        // industries itself.
        Paper.book().destroy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectSicilianEvent.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The cache write may land after the routing has happened, so the test polls rather than
        // reading it at once.
        TestSupport.waitUntil(() -> Paper.book().read("business_industry") != null);
        assertTrue(((List<?>) Paper.book().read("business_industry")).size() > 0);

        // Once the preferences that signIn returned are cleared, the launcher finds no signed-in
        // member and must choose the login screen.
        prefs.clearPreferences();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
