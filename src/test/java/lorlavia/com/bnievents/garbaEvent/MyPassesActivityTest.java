package lorlavia.com.bnievents.garbaEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.paymentgateway.PaymentGateway;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MyPassesActivityTest {

    @After
    public void unpaid() {
        PaymentGateway.payer = PaymentGateway.UNPAID;
    }

    /** Two Guest Passes paid (set by this test) through Tickets show in my passes as the menu opens it, and share. */
    @Test
    public void paidPassesListedWithQrAndShared() {
        TestSupport.signIn("9876500001");
        PaymentGateway.payer = TestSupport.PAID;
        TicketsActivity tickets = Robolectric.buildActivity(TicketsActivity.class, new Intent().putExtra("event_id", "2")).setup().get();
        RecyclerView passList = tickets.findViewById(R.id.recyclerViewTickets);
        TestSupport.waitUntil(() -> Rows.count(passList) == 3);
        Rows.row(passList, 2).findViewById(R.id.tvBuyPass).performClick();
        ((android.widget.EditText) tickets.findViewById(R.id.etAddPassCount)).setText("2");
        tickets.findViewById(R.id.btnBuy).performClick();
        TestSupport.waitUntil(() -> "Passes purchased".equals(ShadowToast.getTextOfLatestToast()));

        MyPassesActivity activity = Robolectric.buildActivity(MyPassesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewMyPasses);
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Guest Pass", Rows.text(list, 0, R.id.tvMemberType));
        assertEquals("EV2-0001", Rows.text(list, 0, R.id.tvTicketNo));

        Rows.row(list, 1).findViewById(R.id.imgSharePass).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Guest Pass pass EV2-0002") && text.contains("qr_EV2-0002.png"));
    }
}
