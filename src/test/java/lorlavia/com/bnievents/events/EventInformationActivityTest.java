/*
 * Robolectric tests for the event information screen. The first test reaches the screen as a user
 * would: it opens the event hub, clicks its details button, then builds the information activity
 * from the intent the hub started. It checks the event texts and the second sub-event row. The
 * second test opens the screen directly while the backend is down and checks how the failure is
 * shown.
 */
package lorlavia.com.bnievents.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class EventInformationActivityTest {

    /**
     * Reads the text of the TextView with the given id under parent. It fails with a
     * ClassCastException if that view is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEventAndItsSubEvents() {
        TestSupport.signIn("9876500001");
        // An empty image extra keeps the hub from needing a real image URL. The loop below drains
        // whatever the hub started on setup, so the next started intent is the one from the button
        // click.
        Intent hubIntent = new Intent(RuntimeEnvironment.getApplication(), MyEventDetailsActivity.class)
                .putExtra("event_id", "1").putExtra("event_img", "");
        MyEventDetailsActivity hub = Robolectric.buildActivity(MyEventDetailsActivity.class, hubIntent).setup().get();
        while (shadowOf(hub).getNextStartedActivity() != null) ;
        hub.findViewById(R.id.fab_event_details).performClick();
        // Runs pending main-thread work so the click's handling, which may be posted, takes effect
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        EventInformationActivity activity = Robolectric.buildActivity(EventInformationActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView subEvents = activity.findViewById(R.id.listSubEvents);
        // Waiting for the holder at position 1 means the load has finished and both sub-event rows
        // are bound.
        TestSupport.waitUntil(() -> subEvents.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progressEventDetails).getVisibility());
        assertEquals("Business Symposium 2019", text(activity.getWindow().getDecorView(), R.id.tvEventName));
        assertEquals("Two days of talks and 1-2-1 meetings.", text(activity.getWindow().getDecorView(), R.id.tvEventDescription));
        assertEquals(2, subEvents.getAdapter().getItemCount());
        View row = subEvents.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Workshops", text(row, R.id.tvSubEvent));
        // The date is expected in ISO form, yyyy-MM-dd, as LocalDate.toString gives it, and falls
        // one day after today.
        assertEquals(LocalDate.now().plusDays(1).toString(), text(row, R.id.tvEventDate));
        assertEquals("11:00 AM", text(row, R.id.tvSubEventTime));
        assertEquals("Hall B", text(row, R.id.tvEvenPlace));
        assertEquals("Convention Hall, Hall B", text(row, R.id.tvEventAddress));
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndSaysWhy() {
        TestSupport.signIn("9876500001");
        BackendServer.down = true;
        EventInformationActivity activity = Robolectric.buildActivity(EventInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventInformationActivity.class).putExtra("event_id", "1")).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.progressEventDetails).getVisibility() == View.GONE);
        // After a failure the content area stays hidden, and the toast is expected to include the
        // HTTP status 503.
        assertEquals(View.GONE, activity.findViewById(R.id.nestedScroll).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("503"));
    }
}
