/*
 * Buys passes for event 2 through a bottom sheet, with the payment gateway's static payer switched
 * between an unpaid and a paid outcome. setUp resets the payer to unpaid, signs in, waits for the
 * three pass rows and clears toasts, so assertions only see toasts raised by the test. Because
 * payer is static, the test that switches to paid sets it back to unpaid at its end.
 */
package lorlavia.com.bnievents.garbaEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.paymentgateway.PaymentGateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

/** Garba Night (event 2): Member Pass 500, Couple Pass 900, Guest Pass 600; at most 4 passes a member. */
@RunWith(RobolectricTestRunner.class)
public class TicketsActivityTest {

    private TicketsActivity activity;
    private RecyclerView list;
    private EditText count;

    @Before
    public void setUp() {
        // Static, so it is reset here in case a test left it set to paid.
        PaymentGateway.payer = PaymentGateway.UNPAID;
        TestSupport.signIn("9876500001");
        activity = Robolectric.buildActivity(TicketsActivity.class, new Intent().putExtra("event_id", "2")).setup().get();
        list = activity.findViewById(R.id.recyclerViewTickets);
        count = activity.findViewById(R.id.etAddPassCount);
        TestSupport.waitUntil(() -> Rows.count(list) == 3);
        // Drops any toast raised while loading, so a later null check means the test itself raised
        // none.
        ShadowToast.reset();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A bound button (ButterKnife lets one click through per main-looper turn). */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void buy() {
        // Cleared before buying, so the wait only ends on a toast from this purchase.
        ShadowToast.reset();
        click(R.id.btnBuy);
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void unpaidPurchaseGivesNoPass() {
        Rows.row(list, 1).findViewById(R.id.tvBuyPass).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linLayBottomSheet).getVisibility());
        assertEquals("Couple Pass", shown(R.id.tvType));
        assertEquals("1", count.getText().toString());
        // Two Couple Passes at 900 total 1800.00, which the sheet shows tax-inclusive. 1800.00 /
        // 1.18 = 1525.42 base, and 9% of that is 137.29 for each of CGST and SGST: 1525.42 +
        // 137.29 + 137.29 = 1800.00.
        count.setText("2");
        assertEquals("Rs. 1525.42", shown(R.id.tvPassPrice));
        assertEquals("Rs. 137.29", shown(R.id.tvCGST));
        assertEquals("Rs. 137.29", shown(R.id.tvSGST));
        assertEquals("Rs. 1800.00", shown(R.id.tvTotalPrice));

        buy();
        // With the unpaid payer, the purchase reports failure and no pass is created.
        assertEquals("Payment failed: passes not purchased", ShadowToast.getTextOfLatestToast());

        // The My Passes link forwards the event id. The passes screen built from that intent shows
        // the empty panel.
        click(R.id.tvMyPasses);
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", mine.getStringExtra("event_id"));
        MyPassesActivity passes = Robolectric.buildActivity(MyPassesActivity.class, mine).setup().get();
        TestSupport.waitUntil(() -> passes.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals("No passes yet.", ((TextView) passes.findViewById(R.id.tvNoDataMessage)).getText().toString());
    }

    /** Count 0 and above the member's limit are refused before any payment; a member pass is one, and one a member. */
    @Test
    public void passCountLimits() {
        Rows.row(list, 2).findViewById(R.id.tvBuyPass).performClick();
        count.setText("0");
        click(R.id.btnBuy);
        // A count of 0 is refused with an error on the field itself.
        assertEquals("Enter the number of passes", count.getError().toString());
        count.setText("5");
        click(R.id.btnBuy);
        assertEquals("You can buy at most 4 passes", count.getError().toString());
        // No toast after either refusal means no purchase was attempted.
        assertNull(ShadowToast.getTextOfLatestToast());
        click(R.id.btnCancel);
        // Cancel closes the sheet.
        assertEquals(View.GONE, activity.findViewById(R.id.linLayBottomSheet).getVisibility());

        PaymentGateway.payer = TestSupport.PAID;
        Rows.row(list, 0).findViewById(R.id.tvBuyPass).performClick();
        // For the member pass the count field is hidden, since that pass is bought singly.
        assertEquals(View.GONE, activity.findViewById(R.id.relLayPassCount).getVisibility());
        buy();
        assertEquals("Passes purchased", ShadowToast.getTextOfLatestToast());
        // The row's label changes to "Already Purchased" only after the list reloads, hence the
        // wait.
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tvBuyPass).equals("Already Purchased"));
        Rows.row(list, 0).findViewById(R.id.tvBuyPass).performClick();
        // Tapping a purchased member pass again only toasts; the sheet stays closed.
        assertEquals("Member pass already purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.linLayBottomSheet).getVisibility());

        // One pass bought: three more at most.
        Rows.row(list, 2).findViewById(R.id.tvBuyPass).performClick();
        count.setText("4");
        click(R.id.btnBuy);
        // The limit is 4 minus passes already owned: with one bought, at most 3.
        assertEquals("You can buy at most 3 passes", count.getError().toString());
        // Restores the static payer so later tests start unpaid.
        PaymentGateway.payer = PaymentGateway.UNPAID;
    }
}
