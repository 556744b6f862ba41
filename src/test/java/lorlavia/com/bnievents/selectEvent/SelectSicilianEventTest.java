/*
 * Tests the event picker shown after sign-in. setUp builds it, drains the dashboard intent from
 * signing in, and waits for the four events from the server. The tests then tap each row and check
 * what it opens or refuses, based on the event's name and status. The row helper scrolls a
 * position into view before reading it, because the list binds only the rows it has laid out. A
 * separate test checks that a failed first load ends the progress and shows the HTTP status.
 */
package lorlavia.com.bnievents.selectEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.garbaEvent.TicketsActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectSicilianEventTest {

    private SelectSicilianEvent activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.signIn("9876500001");
        activity = Robolectric.buildActivity(SelectSicilianEvent.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the dashboard that signing in opened
        list = activity.findViewById(R.id.recyclerViewEvents);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // The rule test below relies on this fixed order of four events.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** The server's events are listed; the active symposium opens the dashboard. */
    @Test
    public void activeSymposiumOpensTheDashboard() {
        assertEquals("Business Symposium 2019", name(0));
        tap(0);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Garba opens its passes with the event id, an active game opens nothing, an inactive event is denied. */
    @Test
    public void eventRuleByNameAndStatus() {
        assertEquals("Garba Night 2019", name(1));
        tap(1);
        Intent tickets = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketsActivity.class.getName(), tickets.getComponent().getClassName());
        // The tickets screen receives the event id as a string extra.
        assertEquals("2", tickets.getStringExtra("event_id"));

        assertEquals("Box Cricket Game", name(2));
        // Counting toasts before and after shows that tapping the active game does nothing,
        // without even a message.
        int toasts = ShadowToast.shownToastCount();
        tap(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());

        assertEquals("Leadership Symposium", name(3));
        tap(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An inactive event starts nothing and shows a denial toast.
        assertEquals("Access Denied", ShadowToast.getTextOfLatestToast());
    }

    /** A first load that fails hides the progress bar and tells the user. */
    @Test
    public void failedLoadStopsTheProgressAndSaysSo() {
        BackendServer.down = true;
        SelectSicilianEvent failed = Robolectric.buildActivity(SelectSicilianEvent.class).setup().get();
        TestSupport.waitUntil(() -> failed.findViewById(R.id.progressEvents).getVisibility() == View.GONE);
        // The toast only has to contain the status code.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("503"));
    }

    private View row(int position) {
        // Rows off-screen have no view holder, so the list scrolls first and then waits for the
        // row to be bound.
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(R.id.tvEventName)).getText().toString();
    }

    private void tap(int position) {
        // The click listener sits on the row's inner layout, not on the item view.
        row(position).findViewById(R.id.linLayClick).performClick();
    }
}
