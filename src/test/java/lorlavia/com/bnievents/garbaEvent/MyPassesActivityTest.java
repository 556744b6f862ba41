/*
 * Signs in as a different seeded member who already owns passes and checks the passes list: three
 * rows, the verified badge shown on the first and hidden on the second, and sharing the second
 * pass. The share starts a chooser, and the intent it wraps carries text naming the pass type and
 * ticket and including the QR image name.
 */
package lorlavia.com.bnievents.garbaEvent;

import static org.junit.Assert.assertEquals;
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
public class MyPassesActivityTest {

    /** Vikram's seeded passes at Garba Night, as the menu opens my passes: the verified one badged, and shared. */
    @Test
    public void seededPassesListedVerifiedAndShared() {
        TestSupport.signIn("9876500004");
        MyPassesActivity activity = Robolectric.buildActivity(MyPassesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewMyPasses);
        TestSupport.waitUntil(() -> Rows.count(list) == 3);
        assertEquals("Member Pass", Rows.text(list, 0, R.id.tvMemberType));
        assertEquals("EV2-0001", Rows.text(list, 0, R.id.tvTicketNo));
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.imgVerified).getVisibility());
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.imgVerified).getVisibility());

        Rows.row(list, 1).findViewById(R.id.imgSharePass).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Guest Pass pass EV2-0002") && text.contains("qr_EV2-0002.png"));
    }
}
