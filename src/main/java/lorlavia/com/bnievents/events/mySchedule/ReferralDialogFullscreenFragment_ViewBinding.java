/*
 * Connects the fragment's bound fields and click methods to views in its inflated layout, and
 * undoes that link in unbind. The constructor looks up each view by id, casts it to the expected
 * type and stores every clickable view so its listener can be removed later. unbind clears the
 * fragment's fields and those listeners, and it may run only once per instance.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class ReferralDialogFullscreenFragment_ViewBinding implements Unbinder {
  private ReferralDialogFullscreenFragment target;

  /**
   * Each of these fields holds a view that has a click listener, so unbind can detach it; the
   * closeBusiness view is kept here even though the fragment has no field for it.
   */
  private View view2131296796;

  private View view2131296664;

  private View view2131297121;

  private View view2131297113;

  private View view2131296462;

  /**
   * Each required lookup fails with the given description if the id is missing from the layout or
   * has the wrong view type.
   */
  @UiThread
  public ReferralDialogFullscreenFragment_ViewBinding(final ReferralDialogFullscreenFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.outSide, "field 'outSide' and method 'outSide'");
    target.outSide = Utils.castView(view, R.id.outSide, "field 'outSide'", TextView.class);
    view2131296796 = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // a rapid double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.inSide, "field 'inSide' and method 'inSide'");
    target.inSide = Utils.castView(view, R.id.inSide, "field 'inSide'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvENDMeet, "field 'tvENDMeet' and method 'tvENDMeet'");
    target.tvENDMeet = Utils.castView(view, R.id.tvENDMeet, "field 'tvENDMeet'", TextView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvENDMeet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'tvClose'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose();
      }
    });
    // These views only receive text input, so they are looked up and cast without click listeners.
    target.etNoOfReferrals = Utils.findRequiredViewAsType(source, R.id.etNoOfReferrals, "field 'etNoOfReferrals'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'etTelephone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etReferrals = Utils.findRequiredViewAsType(source, R.id.etReferrals, "field 'etReferrals'", EditText.class);
    // The closeBusiness view is bound for its click only; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.closeBusiness, "method 'closeBusiness'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBusiness();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralDialogFullscreenFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outSide = null;
    target.inSide = null;
    target.tvENDMeet = null;
    target.tvClose = null;
    target.etNoOfReferrals = null;
    target.etTelephone = null;
    target.etEmail = null;
    target.etReferrals = null;

    // Removing the listeners keeps the views from holding a reference to the fragment after
    // unbinding.
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
