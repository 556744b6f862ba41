/*
 * Checks the invoice screen as reached from Settings. Each test signs in a member. One test first
 * buys a pass on TicketsActivity while the payment gateway's static payer is set to paid. Both
 * then build PaymentActivity from the exact intent Settings starts and check what the server
 * reports for that member.
 */
package lorlavia.com.bnievents.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.paymentgateway.PaymentGateway;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.garbaEvent.TicketsActivity;
import lorlavia.com.bnievents.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @After
    public void unpaid() {
        // payer is static, so a paid state set by one test would carry into later tests unless
        // reset here.
        PaymentGateway.payer = PaymentGateway.UNPAID;
    }

    /** Settings > Invoice: this screen, opened with the intent that Settings starts. */
    private static PaymentActivity openFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Empties the queue of intents started while Settings was set up, so the next read returns
        // the invoice intent.
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // drop the screens opened before
        }
        TestSupport.click(settings.findViewById(R.id.linInvoice));
        Intent invoice = shadowOf(settings).getNextStartedActivity();
        // Building from the captured intent gives the screen the same extras Settings passes.
        return Robolectric.buildActivity(PaymentActivity.class, invoice).setup().get();
    }

    /** No transaction: the server's message. */
    @Test
    public void noTransactionShowsTheServersMessage() {
        TestSupport.signIn("9876500001");
        openFromSettings();
        // A member with no payments gets an alert whose title is the server's message.
        TestSupport.waitUntil(() -> "No transactions found.".equals(TestSupport.alertTitle()));
    }

    /** Vikram's two seeded payments and a Guest Pass bought here (paid, set by this test): one row each. */
    @Test
    public void invoiceRowsShowTheMembersTransactions() {
        TestSupport.signIn("9876500004");
        // Set before the purchase, so the gateway reports the payment as completed.
        PaymentGateway.payer = TestSupport.PAID;
        TicketsActivity tickets = Robolectric.buildActivity(TicketsActivity.class, new Intent().putExtra("event_id", "2")).setup().get();
        RecyclerView passList = tickets.findViewById(R.id.recyclerViewTickets);
        // The event has three passes, and index 2 is the third.
        TestSupport.waitUntil(() -> Rows.count(passList) == 3);
        Rows.row(passList, 2).findViewById(R.id.tvBuyPass).performClick();
        TestSupport.click(tickets.findViewById(R.id.btnBuy));
        // The toast marks a finished purchase, so the new transaction exists before the invoices
        // are loaded.
        TestSupport.waitUntil(() -> "Passes purchased".equals(ShadowToast.getTextOfLatestToast()));

        PaymentActivity activity = openFromSettings();
        // Taken right after setup, this is the loading dialog, which must be closed once rows
        // appear.
        Dialog progress = ShadowDialog.getLatestDialog();
        RecyclerView list = activity.findViewById(R.id.recyclerViewPayment);
        // Three rows: the two seeded payments plus the pass bought above.
        TestSupport.waitUntil(() -> Rows.count(list) == 3);
        assertFalse(progress.isShowing());
        assertEquals("Garba Night 2019", Rows.text(list, 0, R.id.tv_event_name));
        assertEquals("2019-09-20 18:30", Rows.text(list, 0, R.id.tv_time_date));
        assertEquals("500.00", Rows.text(list, 0, R.id.tv_event_price));
        // Rows follow the server's order, and prices are shown with two decimals.
        assertEquals("1200.00", Rows.text(list, 1, R.id.tv_event_price));
        assertEquals("600.00", Rows.text(list, 2, R.id.tv_event_price));
    }
}
