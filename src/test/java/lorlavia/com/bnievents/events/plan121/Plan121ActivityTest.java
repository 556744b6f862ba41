/*
 * Drives the one-to-one meeting planner end to end under Robolectric against the in-process
 * BackendServer. Each test signs in, opens the member directory for event 1, narrows it with the
 * tag field, then opens the first listed member's time-slot fragment. The helpers share the
 * controller, activity, directory list and slot-view fields and fill them in a fixed order:
 * openDirectoryAtRahul before openSlots, and openSlots before text. Server failures come from the
 * static BackendServer.down flag, so a test that needs the server again sets it back to false.
 */
package lorlavia.com.bnievents.events.plan121;

import static lorlavia.com.bnievents.Rows.row;
import static lorlavia.com.bnievents.TestSupport.alertTitle;
import static lorlavia.com.bnievents.TestSupport.click;
import static lorlavia.com.bnievents.TestSupport.confirmAlert;
import static lorlavia.com.bnievents.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class Plan121ActivityTest {

    /**
     * Kept so a test can recreate the activity. After recreate() the activity field still holds
     * the destroyed instance, so the new one must be read from controller.get().
     */
    private ActivityController<Plan121Activity> controller;
    private Plan121Activity activity;
    /**
     * The directory list. Rows.count and Rows.row address the rows it shows after filtering.
     */
    private RecyclerView members;
    /**
     * Root view of the time-slot fragment, found by its tag. It is reassigned on every openSlots
     * call and after recreation, because text reads from whatever this holds.
     */
    private View slotScreen;

    /** Asha's member directory of event 1, filtered down to Rahul. */
    private void openDirectoryAtRahul() {
        // Signing in comes before the activity is built, so the screen starts with a signed-in
        // session.
        TestSupport.signIn("9876500001");
        controller = Robolectric.buildActivity(Plan121Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Plan121Activity.class).putExtra("event_id", "1")).setup();
        activity = controller.get();
        members = activity.findViewById(R.id.RePlan);
        ((EditText) activity.findViewById(R.id.et_tag)).setText("r"); // typed before the list loads
        // The four rows for "r" show that the filter typed before the load still applies once the
        // data arrives.
        waitUntil(() -> members.getAdapter() != null);
        assertEquals(4, Rows.count(members));
        ((EditText) activity.findViewById(R.id.et_tag)).setText("rahul");
        assertEquals(1, Rows.count(members));
        assertEquals("Rahul Shah", Rows.text(members, 0, R.id.TxtName));
    }

    /** Opens the listed member's time slots, once loaded. */
    private RecyclerView openSlots() {
        row(members, 0).findViewById(R.id.TxtPlan1_2_1).performClick();
        // The tag string must match the one the screen uses. The lookup returns null until the
        // fragment is added, so waitUntil polls for it.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Plan 1-2-1 Time Slot") != null);
        slotScreen = activity.getSupportFragmentManager().findFragmentByTag("Plan 1-2-1 Time Slot").getView();
        RecyclerView slots = slotScreen.findViewById(R.id.recyclerViewPlan121);
        // The slot adapter is only present once the slots have loaded. Reading rows earlier would
        // find none.
        waitUntil(() -> slots.getAdapter() != null);
        return slots;
    }

    /**
     * Reads from the slot fragment, so it is only valid after openSlots has set slotScreen.
     */
    private String text(int id) {
        return ((TextView) slotScreen.findViewById(id)).getText().toString();
    }

    @Test
    public void filterPickMemberSendThenMoveRequest() {
        openDirectoryAtRahul();
        RecyclerView slots = openSlots();
        // Row 0 is the first slot. After sending, the reopened screen shows it as "10:00 AM -
        // 10:30 AM".
        row(slots, 0).findViewById(R.id.relLayTimeSlot).performClick();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request sent to Rahul Shah."));

        // Reopening after a sent request shows the button relabelled "Update Request" and the
        // requested slot's time.
        slots = openSlots();
        assertEquals("Update Request", text(R.id.btnSendRequest));
        assertEquals("10:00 AM - 10:30 AM", text(R.id.tvTime));
        // Row 4 is picked to move the request. After "Request Updated." the reopened screen reads
        // "02:00 PM - 02:30 PM".
        row(slots, 4).findViewById(R.id.relLayTimeSlot).performClick();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Request Updated."));

        openSlots();
        assertEquals("02:00 PM - 02:30 PM", text(R.id.tvTime));
    }

    @Test
    public void bookedSlotsAndServerRefusal() {
        openDirectoryAtRahul();
        RecyclerView slots = openSlots();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        // Sending with no slot picked only raises a toast; no confirmation alert opens.
        assertEquals("Please select any one time slot.", ShadowToast.getTextOfLatestToast());
        // Rahul met Priya at 11:30: booked.
        row(slots, 3).findViewById(R.id.relLayTimeSlot).performClick();
        // The two booked cases are told apart only by their toast wording: "already booked" for
        // row 3 and "booked" for row 2.
        assertEquals("This time slot is already booked.", ShadowToast.getTextOfLatestToast());
        // Rahul goes to a speaker session at 11:00.
        row(slots, 2).findViewById(R.id.relLayTimeSlot).performClick();
        assertEquals("This time slot is booked.", ShadowToast.getTextOfLatestToast());
        // Asha meets Priya at 10:30: the app lets her pick it, the server refuses.
        row(slots, 1).findViewById(R.id.relLayTimeSlot).performClick();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        confirmAlert();
        // The failure alert carries the server's message in its content text, read through the
        // alert library's content_text id.
        waitUntil(() -> alertTitle().equals("Failed"));
        assertEquals("You already have a 1-2-1 at this time.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
    }

    @Test
    public void ownBookedSlotIsReselectedAndSlotsSurviveRecreation() {
        openDirectoryAtRahul();
        // Asha's meet with Priya holds 10:30; she picks it to move the meet, and the move fails.
        ((EditText) activity.findViewById(R.id.et_tag)).setText("priya");
        // openSlots clicks row 0, so this filter must put the wanted member first.
        RecyclerView slots = openSlots();
        row(slots, 1).findViewById(R.id.relLayTimeSlot).performClick();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        // Picking the member's own booked slot is allowed, and the send prompt becomes an update.
        // The title includes the trailing " ?".
        assertEquals("Update Request ?", alertTitle());
        // The flag is set between the prompt and the confirm, so only the update call fails and
        // the slot list stays loaded.
        BackendServer.down = true;
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));

        BackendServer.down = false;
        // Recreation rebuilds the activity. The slot fragment is found again by tag on the new
        // instance and must still show the picked "10:30 AM - 11:00 AM".
        controller.recreate();
        slotScreen = controller.get().getSupportFragmentManager().findFragmentByTag("Plan 1-2-1 Time Slot").getView();
        RecyclerView restored = slotScreen.findViewById(R.id.recyclerViewPlan121);
        waitUntil(() -> restored.getAdapter() != null);
        assertEquals("10:30 AM - 11:00 AM", text(R.id.tvTime));
    }

    @Test
    public void backendDownShowsFailures() {
        openDirectoryAtRahul();
        RecyclerView slots = openSlots();
        row(slots, 0).findViewById(R.id.relLayTimeSlot).performClick();
        click(slotScreen.findViewById(R.id.btnSendRequest));
        // Set after the send click and before the confirm, so the request itself is the call that
        // fails.
        BackendServer.down = true;
        confirmAlert();
        waitUntil(() -> alertTitle().equals("Failed"));

        row(members, 0).findViewById(R.id.TxtPlan1_2_1).performClick();
        // With the server still down, tapping the member yields a toast instead of slots. Only the
        // "HTTP 503" prefix is checked, so the rest of the message is free to vary.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));
        // A fresh activity built from the same intent loads the directory while the server is down
        // and must fall back to the empty panel.
        activity = Robolectric.buildActivity(Plan121Activity.class, activity.getIntent()).setup().get();
        waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals("No Member Found.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }
}
