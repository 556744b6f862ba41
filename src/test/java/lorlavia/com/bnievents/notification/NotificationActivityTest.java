/*
 * Drives the notification screen through Robolectric against the test backend. setUp signs in the
 * first member and starts a meeting through the REST client, so that member has two notifications,
 * newest first. Each test builds a fresh NotificationActivity, waits for its list or empty view,
 * and then acts on it. A second build of the screen loads from the server again, which shows that
 * a deletion or clear-all was stored there and not only removed from the adapter.
 */
package lorlavia.com.bnievents.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Before
    public void setUp() {
        // Sign-in comes first because the screen lists the signed-in member's notifications.
        // toBlocking().value() below holds setUp until the meeting call has answered, so both
        // notifications exist before any test builds the screen.
        TestSupport.signIn("9876500001");
        // Starting Asha's 1-2-1 with Priya notifies both: Asha now has two notifications, the newest first.
        RestClient.createService(RestCall.class, "").startMeet("bniapikey", "startMeet", "1", "", "1", "5")
                .toBlocking().value();
    }

    /** The member's notifications are listed; a row swiped to the start is deleted on the server. */
    @Test
    public void swipedRowIsDeleted() {
        // open returns only after row 0 is bound, so title() can read positions 0 and 1 straight
        // away.
        RecyclerView list = open();
        assertEquals("Meet Start", title(list, 0));
        assertEquals("New 1-2-1 request", title(list, 1));

        // Position 1 is the older request row. The swipe goes through real touch events, so the
        // list's own swipe handling decides the deletion.
        swipeToStart(list, list.findViewHolderForAdapterPosition(1).itemView);
        // The delete call answers asynchronously, so the count drops from 2 to 1 only after the
        // server replies.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Meet Start", title(list, 0));

        // A fresh screen reloads from the server, so one row here means the server deleted the
        // other row.
        RecyclerView reloaded = open();
        assertEquals(1, reloaded.getAdapter().getItemCount());
        assertEquals("Meet Start", title(reloaded, 0));
    }

    /** Clear all empties the list on the server and shows the empty message. */
    @Test
    public void clearAllEmptiesTheList() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewNoti);
        // Clicking before the adapter is set would act on a screen that has not loaded yet.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        activity.findViewById(R.id.tvClearAll).performClick();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        // The empty view and the list are shown as alternatives, so the list is hidden once the
        // empty message appears.
        assertEquals(View.GONE, list.getVisibility());

        // A new screen that also comes up empty shows the clear was stored on the server.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestSupport.waitUntil(() -> again.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals("No Notification found.", ((TextView) again.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }

    /** A load that fails stops the progress and shows the empty message. */
    @Test
    public void failedLoadShowsEmptyMessage() {
        // With the backend down, requests fail. Profile121Test shows the message this gives: HTTP
        // 503.
        BackendServer.down = true;
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        // The failure path must hide the progress bar as well as show the empty view.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarNoti).getVisibility());
    }

    private static RecyclerView open() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewNoti);
        // Both parts of the condition are needed: an adapter alone does not mean row 0 has been
        // laid out and bound.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so this throws
     * for off-screen positions.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.noti_title))
                .getText().toString();
    }

    /** A finger drag from the row's right edge across to the left edge of the list. */
    private static void swipeToStart(RecyclerView list, View row) {
        // Uses the vertical centre of the row, so every event lands on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        // width - 1 is the rightmost pixel still inside the list. For a list 480 wide, x is 479.
        float x = list.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each moving a tenth of x further left. With x = 479 they reach
        // 431.1, 383.2, and so on, down to 0 at i = 10.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        // The up event at t + 176 comes one 16 ms step after the last move at t + 160, and at x 0
        // it ends the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 0, y, 0));
        // Running the main looper's queued work lets the swipe animation and its callback finish
        // before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
