/*
 * ButterKnife binding for the payment row holder. The constructor finds the three text views in
 * the row view and stores them in the holder's fields. unbind clears those fields and the held
 * reference.
 */
package lorlavia.com.bnievents.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class PaymentAdapter$MyHolderPayment_ViewBinding implements Unbinder {
  private PaymentAdapter.MyHolderPayment target;

  @UiThread
  public PaymentAdapter$MyHolderPayment_ViewBinding(PaymentAdapter.MyHolderPayment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or is not a TextView,
    // so a layout mismatch fails when the holder is created.
    target.tv_time_date = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tv_time_date'", TextView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tv_event_price = Utils.findRequiredViewAsType(source, R.id.tv_event_price, "field 'tv_event_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.MyHolderPayment target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_date = null;
    target.tv_event_name = null;
    target.tv_event_price = null;
  }
}
