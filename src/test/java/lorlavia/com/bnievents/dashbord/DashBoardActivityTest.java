/*
 * Robolectric tests of the dashboard against the seeded backend. Each test starts signed in with
 * mobile 9876500001 and a stored news count of 2. The tests cover the home menu and its badges,
 * the toolbar, the bottom tabs, the contact form, failure handling and the bottom-menu adapter.
 * Background loads are awaited with TestSupport.waitUntil, and each click is followed by a main
 * looper run so ButterKnife accepts the next click. Setting BackendServer.down makes backend calls
 * fail until it is set back.
 */
package lorlavia.com.bnievents.dashbord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.helper.MenuHelper;
import lorlavia.com.bnievents.notification.NotificationActivity;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.profile.ProfileActivity;
import lorlavia.com.bnievents.setting.SettingActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /**
     * These are the simple class names that the menu grid's entries must open, in grid order. The
     * array's length is also the expected item count.
     */
    private static final String[] MENU = {"EventCalenderActivity", "MySchedulesActivity", "NewsFeedActivity",
            "MyRequestActivity", "GalleryActivity", "EventPartnersActivity", "F_BActivity", "SponsorsActivity",
            "ExhibitorsActivity", "MyPassesActivity", "GamesActivity", "MyGamesScheduleActivity",
            "MatchScheduleActivity", "MatchResultActivity", "PointTableActivity", "MatchWinningActivity"};

    private PreferenceManager prefs;
    private DashBoardActivity activity;

    @Before
    public void setUp() {
        prefs = TestSupport.signIn("9876500001");
        // Storing a news count of 2 lets the test read it back as the news feed badge on the home
        // menu.
        prefs.setKeyValueInt("newsCount", 2);
        activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the dashboard that signing in opened
    }

    /** Wall slider, menu grid with its news and request badges, sponsors, unread badge; each entry opens its screen. */
    @Test
    public void homeShowsWallMenuSponsorsAndBadges() {
        RecyclerView menu = activity.findViewById(R.id.recy_menu);
        // Three separate loads must finish before the assertions run: the menu, the sponsors and
        // the wall slider title.
        TestSupport.waitUntil(() -> menu.getAdapter() != null
                && activity.findViewById(R.id.recyclerSponsors).getVisibility() == View.VISIBLE
                && "Welcome to the Symposium".equals(text(activity.findViewById(R.id.title))));
        assertEquals("Asha Mehta", text(activity.findViewById(R.id.TxtAppName)));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relNoti).getVisibility());
        assertEquals("1", text(activity.findViewById(R.id.tvNotiCount)));
        // Row 2 is the news feed entry, whose badge shows the stored count of 2. Row 3 is the
        // requests entry, whose badge shows 1 and whose badge layout is visible.
        assertEquals("2", text(row(menu, 2).findViewById(R.id.tvCount)));
        assertEquals("1", text(row(menu, 3).findViewById(R.id.tvCount)));
        assertEquals(View.VISIBLE, row(menu, 3).findViewById(R.id.linCount).getVisibility());

        assertEquals(MENU.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < MENU.length; i++) {
            // Each entry is clicked in turn, and the started intent must name the matching class
            // from MENU.
            row(menu, i).findViewById(R.id.menu_profile).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertTrue(MENU[i], next.getComponent().getClassName().endsWith("." + MENU[i]));
        }
        // After every entry has been opened, the stored news count reads 0.
        assertEquals(0, prefs.getKeyValueInt("newsCount"));
    }

    /** Toolbar: picture, bell and gear; tabs: coordinators to a profile, about us, terms; Back goes home, then asks to exit. */
    @Test
    public void toolbarAndTabsOpenTheirScreens() {
        // Each toolbar icon must start its own screen, which is checked through the next started
        // intent.
        assertNext(R.id.iv_pro_pic, ProfileActivity.class);
        assertNext(R.id.iv_noti, NotificationActivity.class);
        assertNext(R.id.iv_setting, SettingActivity.class);

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        tabs.setSelectedItemId(R.id.action_coordinators);
        // A tab's fragment builds its views asynchronously, so the test waits until the list view
        // exists before looking it up.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.recyclerView_coodinator) != null);
        RecyclerView coordinators = activity.findViewById(R.id.recyclerView_coodinator);
        TestSupport.waitUntil(() -> coordinators.getAdapter() != null && coordinators.getAdapter().getItemCount() == 2);
        assertEquals("Event Coordinators", text(activity.findViewById(R.id.TxtAppName)));
        // The "View" link on row 1 opens Profile121 with that coordinator's id, "2".
        row(coordinators, 1).findViewById(R.id.tvView).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Profile121.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("userId"));

        tabs.setSelectedItemId(R.id.action_about_us);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.webview) != null);
        assertEquals("About Us", text(activity.findViewById(R.id.TxtAppName)));
        // The about-us tab shows a WebView, and only the end of the loaded URL is checked.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("aboutUsApp.php"));

        tabs.setSelectedItemId(R.id.action_tc);
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TermsAndConditions);
        assertTrue(shadowOf(activity.getWindow().getDecorView()).innerText().contains("Passes are personal"));

        // Back on a tab other than home returns to HomeFragment, reselects the home tab and
        // restores the member's name as the title.
        activity.onBackPressed();
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(R.id.action_home, tabs.getSelectedItemId());
        assertEquals("Asha Mehta", text(activity.findViewById(R.id.TxtAppName)));

        // Back on the home tab shows an exit dialog instead of finishing, and its exit button
        // finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Contact us: each empty field shows its "required" error; a filled form is sent and cleared. */
    @Test
    public void contactUsChecksBothFieldsThenSends() {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigationView)).setSelectedItemId(R.id.action_contact_us);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.etSubject) != null);
        EditText subject = activity.findViewById(R.id.etSubject);
        EditText feedback = activity.findViewById(R.id.etFeedback);
        // Sending the empty form sets the required error on both fields at once, not just on the
        // first.
        click(R.id.btnSendFeedback);
        assertEquals("Subject is required", String.valueOf(subject.getError()));
        assertEquals("Feedback is required", String.valueOf(feedback.getError()));

        subject.setText("Parking");
        feedback.setText("More parking near hall B, please.");
        click(R.id.btnSendFeedback);
        // A successful send clears the subject, so the test waits for that before checking the
        // "Submitted" alert.
        TestSupport.waitUntil(() -> subject.getText().length() == 0);
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text);
        assertEquals("Submitted", text(title));
        assertEquals("", text(feedback));
    }

    /** Backend down: home's progress stops, coordinators show their empty panel (a refresh brings the list), feedback fails. */
    @Test
    public void failedLoadsShowTheirFailure() {
        // The activity from setUp was built with the backend working, so a new one is built after
        // the backend is switched to failing.
        BackendServer.down = true;
        activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // A failed load must still hide the menu's progress bar.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.progressMenu).getVisibility() == View.GONE);

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        tabs.setSelectedItemId(R.id.action_coordinators);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.recyclerView_coodinator) != null
                && activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressCoordinator).getVisibility());
        assertEquals("No Event Coordinators.", text(activity.findViewById(R.id.tvNoDataMessage)));
        // With the backend back up, calling onRefresh on the coordinator fragment replaces the
        // empty panel with both coordinators.
        BackendServer.down = false;
        ((CoordinatorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.GONE);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView_coodinator)).getAdapter().getItemCount());

        BackendServer.down = true;
        tabs.setSelectedItemId(R.id.action_contact_us);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.etSubject) != null);
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Parking");
        ((EditText) activity.findViewById(R.id.etFeedback)).setText("More parking near hall B, please.");
        click(R.id.btnSendFeedback);
        // A failed send shows a "Failed" alert and keeps the typed subject in place.
        TestSupport.waitUntil(() -> "Failed".equals(TestSupport.alertTitle()));
        assertEquals("Parking", text(activity.findViewById(R.id.etSubject)));
    }

    /** A bottom menu row hands its name to the listener and shows no toast. */
    @Test
    public void bottomMenuTapShowsNoToast() {
        // The adapter gets a single menu item, so position 0 is the only row.
        DashBoardBottomMenuAdapter adapter = new DashBoardBottomMenuAdapter(Collections.singletonList(
                new MenuHelper("5", "Gallery", "GalleryActivity", "GalleryActivity", null, "1", 0)), activity);
        String[] tapped = new String[1];
        adapter.setOnItemClickListener((view, name, position) -> tapped[0] = name);
        // The container is passed only as the parent view for inflating the row.
        DashBoardBottomMenuAdapter.MyHolderBMenu holder = adapter.createViewHolder(activity.findViewById(R.id.container), 0);
        adapter.bindViewHolder(holder, 0);
        // The toast count is recorded before the tap, so the check afterwards proves the tap
        // showed no toast.
        int toasts = ShadowToast.shownToastCount();
        holder.itemView.performClick();
        assertEquals("Gallery", tapped[0]);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Clicks, then lets the main looper re-enable ButterKnife's click listeners. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNext(int id, Class<?> screen) {
        click(id);
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling brings the row into the layout, and the test then waits until its view holder
        // exists.
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
