/*
 * Covers editing the signed-in member's own profile. Before each test, setUp signs in the first
 * member and runs the splash screen until it has cached the business industries in Paper. The
 * tests then edit fields and the industry and category spinners, save, and compare the screen and
 * the stored "loginData" JSON with what the server returned. Other tests upload a camera photo
 * after a failed attempt and refresh a stale cached profile. BackendServer.down is switched on and
 * off within tests to check both the failure and the success paths.
 */
package lorlavia.com.bnievents.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bnibackend.BackendServer;

import io.paperdb.Paper;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.splash.SplashActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Kept from signIn so tests can read and rewrite what the app stores.
     */
    private PreferenceManager prefs;

    /** Signs in, then starts the app as a member does: the splash screen caches the industries. */
    @Before
    public void signInAndStart() {
        // a spinner tells its listener of a selection on layout, as on a device, not at once on every setSelection
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        prefs = TestSupport.signIn("9876500001");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the splash screen has written the industries to Paper, where the edit
        // spinners get them.
        TestSupport.waitUntil(() -> Paper.book().read("business_industry") != null);
    }

    @After
    public void spinnersAsBefore() {
        // Cleared so the real-selection setting stays in this test class only.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static ProfileActivity open() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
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

    private LoginResponse stored() {
        // Parses the stored login JSON, which the app replaces with the server's answer after a
        // save or refresh.
        return new Gson().fromJson(prefs.getKeyValueString("loginData"), LoginResponse.class);
    }

    @Test
    public void editsAndSavesTheProfileWithTheIndustryAndCategoryPickers() {
        ProfileActivity a = open();
        assertEquals("Asha Mehta", text(a, R.id.et_name_user));
        assertEquals("9876500001", text(a, R.id.et_user_mobile));
        assertEquals("Construction", text(a, R.id.tvBusinessCat));
        assertEquals("Interior Design", text(a, R.id.tvBusinessSubCat));
        // Edit mode shows the spinners, and the category list loads for the current industry.
        click(a, R.id.iv_edit);
        Spinner industry = a.findViewById(R.id.sp_b_industry);
        Spinner category = a.findViewById(R.id.sp_b_category);
        // Two categories for the current industry show that the category list has arrived.
        TestSupport.waitUntil(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);
        assertEquals("Construction", industry.getSelectedItem());
        assertEquals("Interior Design", category.getSelectedItem());
        industry.setSelection(1); // Finance
        // Changing industry reloads the categories, and the first, an accountant, is selected on
        // its own.
        TestSupport.waitUntil(() -> "Chartered Accountant".equals(category.getSelectedItem()));
        // Index 1 of the finance categories is the one the save asserts below.
        category.setSelection(1);
        ((EditText) a.findViewById(R.id.et_facebook)).setText("facebook.example/asha");
        ((EditText) a.findViewById(R.id.et_linkedin)).setText("linkedin.example/asha");
        ((EditText) a.findViewById(R.id.et_skills)).setText("Negotiation");
        click(a, R.id.iv_save);
        // The read-only industry text changes only after the save has been answered.
        TestSupport.waitUntil(() -> "Finance".equals(text(a, R.id.tvBusinessCat)));
        LoginResponse saved = stored(); // the server's answer to updateProfile
        assertEquals("Insurance Advisor", saved.getBusinessSubCategory());
        assertEquals("facebook.example/asha", saved.getFbUrl());
        assertEquals("linkedin.example/asha", saved.getLinkedinUrl());
        assertEquals("Negotiation", saved.getSkills());
        // Interests were not edited, so their saved value shows that untouched fields are sent
        // unchanged.
        assertEquals("Cricket", saved.getInterests());
        assertEquals("facebook.example/asha", text(a, R.id.et_facebook));
        assertEquals("linkedin.example/asha", text(a, R.id.et_linkedin));
        assertEquals("Insurance Advisor", text(a, R.id.tvBusinessSubCat));
    }

    @Test
    public void savesWithoutLoadedCategoriesAndSaysWhenASaveFails() {
        BackendServer.down = true; // the categories do not load, and the first save fails
        ProfileActivity a = open();
        click(a, R.id.iv_edit);
        ((EditText) a.findViewById(R.id.et_skills)).setText("Negotiation");
        click(a, R.id.iv_save);
        // The first save fails, which shows as this toast.
        TestSupport.waitUntil(() -> "Failed to update profile.".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.down = false;
        // Edit mode is entered again before the second save, just as before the failed one.
        click(a, R.id.iv_edit);
        click(a, R.id.iv_save);
        TestSupport.waitUntil(() -> "Profile Updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Negotiation", stored().getSkills());
        // The category list never loaded, yet the save keeps the member's stored category.
        assertEquals("Interior Design", stored().getBusinessSubCategory());
    }

    /** Taps the camera, picks "Take Photo" and returns an 8 x 8 picture from the camera app. */
    private static void takePhoto(ProfileActivity a) {
        // The camera button opens a chooser dialog whose first item is taking a photo.
        click(a, R.id.iv_camera);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // "Take Photo"
        // Only the capture intent is started here. Its result is delivered by hand below.
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // receiveResult hands the capture intent back as if the camera had returned the bitmap
        // under "data".
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    @Test
    public void takesANewPhotoAfterThePermissionRequestAndUploadsItOrSaysItFailed() {
        // Granting these up front lets the flow pass its permission check without a runtime
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers a fake camera app so the capture intent resolves in the shadow package
        // manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ProfileActivity a = open();
        BackendServer.down = true;
        takePhoto(a);
        // The failed upload shows an alert titled "Failed".
        TestSupport.waitUntil(() -> "Failed".equals(TestSupport.alertTitle()));
        BackendServer.down = false;
        takePhoto(a);
        // A successful upload stores a profile image path under uploads/ in "userProfile".
        TestSupport.waitUntil(() -> prefs.getKeyValueString("userProfile").contains("uploads/profile_1_"));
        assertEquals("Profile photo updated.", TestSupport.alertTitle());
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHolds() {
        // Changes the cached name so the screen first shows stale data and the refresh can prove
        // it reloads.
        prefs.setKeyValueString("loginData", prefs.getKeyValueString("loginData").replace("Asha Mehta", "Old Name"));
        ProfileActivity a = open();
        assertEquals("Old Name", text(a, R.id.et_name_user));
        // Calls the refresh handler directly instead of performing a pull gesture.
        a.onRefresh();
        TestSupport.waitUntil(() -> "Asha Mehta".equals(text(a, R.id.et_name_user)));
        // A refresh also rewrites the stored login data with the server's copy.
        assertEquals("Asha Mehta", stored().getFullName());
    }
}
