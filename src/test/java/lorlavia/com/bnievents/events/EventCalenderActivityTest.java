/*
 * Robolectric tests for the member's event calendar. They check the card texts and sub-event
 * lines, where each card's tap and share controls lead, and the empty panel after a failed or
 * empty load. They also check that a recycled card is rebound correctly. Most tests call open(),
 * which builds the activity, waits for all four cards to be bound and drains the intents started
 * while the screen was being set up. Card and tap() then read a card by adapter position, so they
 * must run after open() or after list has been assigned.
 */
package lorlavia.com.bnievents.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.games.GamesActivity;
import lorlavia.com.bnievents.garbaEvent.TicketsActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * The very tall screen lets all four cards be laid out at once, so
 * findViewHolderForAdapterPosition returns a holder for every position rather than null for cards
 * off screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class EventCalenderActivityTest {

    private PreferenceManager prefs;
    private EventCalenderActivity activity;
    private RecyclerView list;

    @Before
    public void signIn() {
        prefs = TestSupport.signIn("9876500001");
    }

    private void open() {
        activity = Robolectric.buildActivity(EventCalenderActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_view_event);
        // A holder at position 3 means the fourth and last card is bound. The drain loop below
        // empties the started-activity queue, so the next getNextStartedActivity in a test returns
        // only what that test's own tap started.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    private View card(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the intent started by the tap, or null when the tap starts nothing, which the access
     * and share checks rely on.
     */
    private Intent tap(int position, int id) {
        card(position).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheMembersEventsWithDatesAndSubEventLines() {
        open();
        assertEquals(4, list.getAdapter().getItemCount());
        View symposium = card(0);
        // The expected dates are worked out from today, so the assertions hold on any day the
        // suite runs.
        LocalDate today = LocalDate.now();
        assertEquals("Business Symposium 2019", ((TextView) symposium.findViewById(R.id.tvEventName)).getText().toString());
        assertEquals("Convention Hall, Main Road", ((TextView) symposium.findViewById(R.id.tvEventAddress)).getText().toString());
        assertEquals("5 Connect", ((TextView) symposium.findViewById(R.id.tv1)).getText().toString());
        assertEquals(String.valueOf(today.getYear()), ((TextView) symposium.findViewById(R.id.tvYear)).getText().toString());
        // The day is zero-padded to two digits, so the 7th is expected as "07".
        assertEquals(String.format("%02d", today.getDayOfMonth()), ((TextView) symposium.findViewById(R.id.tvDate)).getText().toString());
        // The view with id tvDay is expected to hold the full month name in the default locale,
        // not a weekday.
        assertEquals(today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault()),
                ((TextView) symposium.findViewById(R.id.tvDay)).getText().toString());
        // Each sub-event adds one child row, and this event has two. The second row's expected
        // text has the form "- Workshops (Day 2 - dd/MM/yyyy)" with tomorrow's date.
        LinearLayout lines = symposium.findViewById(R.id.linSubEvents);
        assertEquals(2, lines.getChildCount());
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertEquals("- Workshops (Day 2 - " + today.plusDays(1).format(dmy) + ")",
                ((TextView) lines.getChildAt(1).findViewById(R.id.TxtEventName)).getText().toString());
    }

    @Test
    public void cardOpensTheScreenOfItsKeywordOnlyWhenOpen() {
        open();
        // Lin5 is the card's open control. Each card is expected to lead to a different screen:
        // details for the symposium, tickets for the second card and games for the third. Each
        // intent carries the event's id as a string.
        Intent hub = tap(0, R.id.Lin5);
        assertEquals(MyEventDetailsActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("1", hub.getStringExtra("event_id"));
        assertEquals("Business Symposium 2019", hub.getStringExtra("event_name"));
        assertEquals("Two days of talks and 1-2-1 meetings.", hub.getStringExtra("event_description"));
        // Only the end of the image path is checked, so the assertion does not depend on the host
        // part of the URL.
        assertTrue(hub.getStringExtra("event_img").endsWith("images/event_1.png"));
        Intent garba = tap(1, R.id.Lin5);
        assertEquals(TicketsActivity.class.getName(), garba.getComponent().getClassName());
        assertEquals("2", garba.getStringExtra("event_id"));
        Intent game = tap(2, R.id.Lin5);
        assertEquals(GamesActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("3", game.getStringExtra("event_id"));
        // "Leadership Symposium" has status "0": neither opened nor shared.
        assertNull(tap(3, R.id.Lin5));
        assertEquals("Access Denied", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next check see only the toast from the share tap,
        // not the one left over from the open tap.
        ShadowToast.reset();
        assertNull(tap(3, R.id.relShare));
        assertEquals("Access Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheEventTextButNotForGames() {
        open();
        // The share control starts a chooser. The real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = tap(1, R.id.relShare);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Garba"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Join me at"));
        // Tapping share on the games card is expected to start nothing at all.
        assertNull(tap(2, R.id.relShare));
    }

    @Test
    public void refreshAfterAFailedLoadShowsTheListAlone() {
        // The first load uses a mobile number that has no events, so it ends on the empty panel.
        // Restoring the number before the refresh lets the second load succeed.
        prefs.setKeyValueString("userMobile", "9000000000");
        activity = Robolectric.buildActivity(EventCalenderActivity.class).setup().get();
        View empty = activity.findViewById(R.id.relLayEmptyData);
        TestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No Events.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
        prefs.setKeyValueString("userMobile", "9876500001");
        // Calls the refresh handler directly, the same as a pull-to-refresh would.
        activity.onRefresh();
        list = activity.findViewById(R.id.rv_view_event);
        TestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // A successful refresh must hide the empty panel again, not just show the list over it.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadShowsTheEmptyPanel() {
        // The static flag makes the test backend fail requests for as long as it stays set.
        BackendServer.down = true;
        activity = Robolectric.buildActivity(EventCalenderActivity.class).setup().get();
        // The spinner going away marks that the load has finished, whether it succeeded or failed.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.progressEvent).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relLayEmptyData).getVisibility());
        assertEquals("No Events.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h150dp")
    public void aCardScrolledAwayAndBackKeepsOneLinePerSubEvent() {
        activity = Robolectric.buildActivity(EventCalenderActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_view_event);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        for (int dy : new int[]{300, 300, 300, 300, -300, -300, -300, -300}) {
            list.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ((LinearLayout) card(0).findViewById(R.id.linSubEvents)).getChildCount());
    }
}
