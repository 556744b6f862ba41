/*
 * Wires the settings screen: it stores the toolbar and the logout row in the activity's fields and
 * attaches a click listener to each of six rows that calls the activity's matching method. The six
 * row views are also kept here, so unbind can detach their listeners and clear the activity's
 * fields. Binding must happen before the rows are used, and unbind may run only once.
 */
package lorlavia.com.bnievents.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind can remove its listener; the other five view fields serve the same
   * purpose.
   */
  private View logoutView;

  private View eventFeedbackView;

  private View accountView;

  private View invoiceView;

  private View qrCodeView;

  private View rateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each lookup in turn, and each row is copied into its own field before the
    // next lookup replaces it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The logout row is both a field and a click target, so it is found once, then cast to
    // LinearLayout for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.linLayLogout, "field 'linLayLogout' and method 'linLayLogout'");
    target.linLayLogout = Utils.castView(view, R.id.linLayLogout, "field 'linLayLogout'", LinearLayout.class);
    logoutView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls linLayLogout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linLayLogout();
      }
    });
    // The remaining five rows are only click targets and not fields, so they need no cast.
    view = Utils.findRequiredView(source, R.id.linEventFeedback, "method 'linEventFeedback'");
    eventFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linEventFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_account, "method 'lin_account'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.linInvoice, "method 'linInvoice'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.linQRCode, "method 'linQRCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.linRate, "method 'linRate'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linRate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.linLayLogout = null;

    // Each listener is removed before its view field is nulled, so after unbind these rows no
    // longer call into the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    eventFeedbackView.setOnClickListener(null);
    eventFeedbackView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
