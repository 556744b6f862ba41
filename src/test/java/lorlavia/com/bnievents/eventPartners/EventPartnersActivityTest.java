/*
 * Robolectric check that the partners screen lists partners with their names and categories, and
 * that a row's view control opens a profile for that row's user. The test signs in, builds the
 * activity and waits until the list holds two rows. It then reads the first row and taps the
 * second row's view control. Finally it checks the userId extra on the intent that the tap
 * started.
 */
package lorlavia.com.bnievents.eventPartners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class EventPartnersActivityTest {

    @Test
    public void partnersWithCategoryOpenProfile() {
        TestSupport.signIn("9876500001");
        EventPartnersActivity activity = Robolectric.buildActivity(EventPartnersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewPartners);
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Vikram Rao", Rows.text(list, 0, R.id.name));
        assertEquals("Technology Partner", Rows.text(list, 0, R.id.tvPartnerCategory));
        Rows.row(list, 1).findViewById(R.id.tvView).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
