/*
 * Binds PaymentActivity's toolbar and payment list by view id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType throws if a
 * view is missing or has another type.
 */
package lorlavia.com.bnievents.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Fails at binding time, naming the field, rather than leaving it null to fail later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewPayment = Utils.findRequiredViewAsType(source, R.id.recyclerViewPayment, "field 'recyclerViewPayment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.recyclerViewPayment = null;
  }
}
