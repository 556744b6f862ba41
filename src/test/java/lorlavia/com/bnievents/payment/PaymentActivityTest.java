package lorlavia.com.bnievents.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /** No transaction: the server's message; after a (failed) pass payment the invoice list shows. */
    @Test
    public void invoiceListsTheMembersTransactions() {
        TestSupport.signIn("9876500001");
        Robolectric.buildActivity(PaymentActivity.class).setup();
        TestSupport.waitUntil(() -> "No transactions found.".equals(title(ShadowDialog.getLatestDialog())));

        RestClient.createService(RestCall.class, "").garbaTransaction("bniapikey", "garbaTransaction", "2", "1",
                "9876500001", "1", "3", "600", "600", "failure", "T1", "Asha", "9876500001", "", "", "Cancelled", "", "", "")
                .toBlocking().value();
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        RecyclerView list = activity.findViewById(R.id.recyclerViewPayment);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertFalse(progress.isShowing());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    private static String title(Dialog dialog) {
        return dialog == null ? null
                : ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }
}
