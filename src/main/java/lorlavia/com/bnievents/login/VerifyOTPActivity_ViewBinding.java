/*
 * Connects each view field of VerifyOTPActivity to its view by id and routes resend-button clicks
 * to the activity's btnResendOTP method. The constructor fills every field from the given root
 * view. unbind clears those fields and detaches the click listener, and it may run only once.
 */
package lorlavia.com.bnievents.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class VerifyOTPActivity_ViewBinding implements Unbinder {
  private VerifyOTPActivity target;

  private View btnResendOTPView;

  @UiThread
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOTPActivity_ViewBinding(final VerifyOTPActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.etCode1, "field 'etCode1'", TextInputEditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.etCode2, "field 'etCode2'", TextInputEditText.class);
    target.etCode3 = Utils.findRequiredViewAsType(source, R.id.etCode3, "field 'etCode3'", TextInputEditText.class);
    target.etCode4 = Utils.findRequiredViewAsType(source, R.id.etCode4, "field 'etCode4'", TextInputEditText.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.progressWaiting = Utils.findRequiredViewAsType(source, R.id.progressWaiting, "field 'progressWaiting'", ProgressBar.class);
    target.imgChecked = Utils.findRequiredViewAsType(source, R.id.imgChecked, "field 'imgChecked'", ImageView.class);
    // Throws if the id is missing, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnResendOTP, "field 'btnResendOTP' and method 'btnResendOTP'");
    target.btnResendOTP = Utils.castView(view, R.id.btnResendOTP, "field 'btnResendOTP'", Button.class);
    // Kept so unbind can detach the listener later.
    btnResendOTPView = view;
    // A debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap starts one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResendOTP();
      }
    });
    target.resendTime = Utils.findRequiredViewAsType(source, R.id.resendTime, "field 'resendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTPActivity target = this.target;
    // A second unbind fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etCode1 = null;
    target.etCode2 = null;
    target.etCode3 = null;
    target.etCode4 = null;
    target.tvMobileNo = null;
    target.tvMessage = null;
    target.progressWaiting = null;
    target.imgChecked = null;
    target.btnResendOTP = null;
    target.resendTime = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // click callback.
    btnResendOTPView.setOnClickListener(null);
    btnResendOTPView = null;
  }
}
