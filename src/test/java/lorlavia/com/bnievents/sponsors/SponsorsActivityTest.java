/*
 * Robolectric tests of the sponsors screen and its six tier fragments, read through the Rows
 * helper. Each test signs in the member with mobile 9876500001 before building activities. Lists
 * fill after backend replies, so the tests wait with TestSupport.waitUntil. Started activities are
 * taken from the Robolectric shadow, where each getNextStartedActivity call removes the oldest
 * queued intent. BackendServer.down is switched within a test, so chosen loads fail after earlier
 * ones have succeeded.
 */
package lorlavia.com.bnievents.sponsors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class SponsorsActivityTest {

    /** Six sponsor types; type 1's sponsor is member 1, type 3's (Skyline Realty) is no member. */
    @Test
    public void typesSponsorsWebsiteAndProfile() {
        TestSupport.signIn("9876500001");
        SponsorsActivity activity = Robolectric.buildActivity(SponsorsActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerViewSponsorType);
        RecyclerView sponsors = activity.findViewById(R.id.recyclerViewSponsors);
        // Only the sponsor rows are awaited, and the type count is then read without waiting, so
        // the type list must already be shown by this point.
        TestSupport.waitUntil(() -> Rows.count(sponsors) == 1);
        assertEquals(6, Rows.count(types));
        assertEquals("Mehta Interiors", Rows.text(sponsors, 0, R.id.tvSponsorTitle));

        // The logo opens the sponsor's website as an ACTION_VIEW intent, whose URL ends in the
        // pages path that the backend answers with HTML.
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsorsLogo).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().endsWith("pages/sponsor_1"));
        // The photo opens the sponsor's member profile and passes the member's user id "1" as the
        // userId extra.
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsor).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        // Index 2 is the third type, whose only sponsor is not a member.
        Rows.row(types, 2).findViewById(R.id.tvSponsorType).performClick();
        TestSupport.waitUntil(() -> Rows.text(sponsors, 0, R.id.tvSponsorTitle).equals("Skyline Realty"));
        assertEquals(View.INVISIBLE, Rows.row(sponsors, 0).findViewById(R.id.tvView).getVisibility());
        // Draining the queue makes sure the null check after the photo tap reflects only that tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the sign-in's screens
        }
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsor).performClick();
        // With no member behind this sponsor, tapping the photo must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Failed loads end in the empty panel: the type list, a tapped type, and each tier fragment's list. */
    @Test
    public void failedLoadsShowEmptyPanel() {
        TestSupport.signIn("9876500001");
        // Setting down before the build makes the very first type-list request fail, because the
        // backend then answers every action with 503.
        BackendServer.down = true;
        SponsorsActivity failed = Robolectric.buildActivity(SponsorsActivity.class).setup().get();
        TestSupport.waitUntil(() -> failed.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        // The spinner must be hidden as well, so a failure never leaves it running over the empty
        // panel.
        assertEquals(View.GONE, failed.findViewById(R.id.progress).getVisibility());

        BackendServer.down = false;
        // This second activity loads normally so that its type list has rows to tap, and only then
        // is the backend taken down.
        SponsorsActivity activity = Robolectric.buildActivity(SponsorsActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerViewSponsorType);
        TestSupport.waitUntil(() -> Rows.count(activity.findViewById(R.id.recyclerViewSponsors)) == 1);
        BackendServer.down = true;
        Rows.row(types, 1).findViewById(R.id.tvSponsorType).performClick();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        // This array and the progress ids below are paired by index, so both must keep the same
        // order.
        Fragment[] tiers = {new TitleSponsorFragment(), new PlatinumSponsorFragment(), new GoldSponsorsFragment(),
                new BGTSponsorFragment(), new AssociateSponsorFragment(), new Sponsor121Fragment()};
        int[] progress = {R.id.progressBarTitle, R.id.progressBarPlatinum, R.id.progressBarGold,
                R.id.progressBarBGT, R.id.progressBarAssociate, R.id.progressBar121};
        for (int i = 0; i < tiers.length; i++) {
            Fragment fragment = tiers[i];
            // commitNow attaches the fragment at once, so getView is non-null for the wait below,
            // and each fragment's load fails while the backend is still down.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            TestSupport.waitUntil(() -> fragment.getView().findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, fragment.getView().findViewById(progress[i]).getVisibility());
        }
    }

    /** With no app to open a website, a tap on a sponsor's logo or on a home carousel page opens nothing and does not crash. */
    @Test
    public void websiteNoAppOpens() {
        TestSupport.signIn("9876500001");
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, as on a device without a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SponsorsActivity activity = Robolectric.buildActivity(SponsorsActivity.class).setup().get();
        RecyclerView sponsors = activity.findViewById(R.id.recyclerViewSponsors);
        TestSupport.waitUntil(() -> Rows.count(sponsors) == 1);
        // No assertion follows: the test passes only if the click returns without throwing.
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsorsLogo).performClick();

        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView carousel = home.findViewById(R.id.recyclerSponsors);
        // The carousel is shown only after its sponsor data arrives, so its first page exists once
        // this wait ends.
        TestSupport.waitUntil(() -> carousel.getVisibility() == View.VISIBLE);
        ViewPager pager = Rows.row(carousel, 0).findViewById(R.id.viewPagerSponsors);
        pager.getChildAt(0).findViewById(R.id.image).performClick(); // the ripple layout's listener sits on its child
    }
}
