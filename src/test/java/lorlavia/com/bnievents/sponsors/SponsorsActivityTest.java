package lorlavia.com.bnievents.sponsors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SponsorsActivityTest {

    /** Six sponsor types; type 1's sponsor is member 1, type 3's (Skyline Realty) is no member. */
    @Test
    public void typesSponsorsWebsiteAndProfile() {
        TestSupport.signIn("9876500001");
        SponsorsActivity activity = Robolectric.buildActivity(SponsorsActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerViewSponsorType);
        RecyclerView sponsors = activity.findViewById(R.id.recyclerViewSponsors);
        TestSupport.waitUntil(() -> Rows.count(sponsors) == 1);
        assertEquals(6, Rows.count(types));
        assertEquals("Mehta Interiors", Rows.text(sponsors, 0, R.id.tvSponsorTitle));

        Rows.row(sponsors, 0).findViewById(R.id.imgSponsorsLogo).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().endsWith("pages/sponsor_1"));
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsor).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        Rows.row(types, 2).findViewById(R.id.tvSponsorType).performClick();
        TestSupport.waitUntil(() -> Rows.text(sponsors, 0, R.id.tvSponsorTitle).equals("Skyline Realty"));
        assertEquals(View.INVISIBLE, Rows.row(sponsors, 0).findViewById(R.id.tvView).getVisibility());
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the sign-in's screens
        }
        Rows.row(sponsors, 0).findViewById(R.id.imgSponsor).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
