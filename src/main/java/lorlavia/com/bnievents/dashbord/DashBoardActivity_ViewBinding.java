/*
 * Links DashBoardActivity's annotated view fields to views found under a root view and sends
 * clicks on three views to the activity's handler methods; unbind undoes both. Each lookup throws
 * if the id is missing or holds another view type, and the error text names the field or method
 * involved. The three view fields keep the clicked views so unbind can remove their listeners
 * later.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class DashBoardActivity_ViewBinding implements Unbinder {
  private DashBoardActivity target;

  private View view2131296678;

  private View view2131296676;

  private View view2131296681;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_dash, "field 'toolbar'", Toolbar.class);
    target.tvNotiCount = Utils.findRequiredViewAsType(source, R.id.tvNotiCount, "field 'tvNotiCount'", TextView.class);
    target.relNoti = Utils.findRequiredViewAsType(source, R.id.relNoti, "field 'relNoti'", RelativeLayout.class);
    // iv_pro_pic is both a field and a click target, so the view is found once, cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_pro_pic, "field 'iv_pro_pic' and method 'iv_pro_pic'");
    target.iv_pro_pic = Utils.castView(view, R.id.iv_pro_pic, "field 'iv_pro_pic'", CircularImageView.class);
    view2131296678 = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat clicks
    // before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pro_pic();
      }
    });
    target.TxtAppName = Utils.findRequiredViewAsType(source, R.id.TxtAppName, "field 'TxtAppName'", TextView.class);
    // iv_noti has only a handler and no field, so the view is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_noti, "method 'iv_noti'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_noti();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'iv_setting'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_setting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNotiCount = null;
    target.relNoti = null;
    target.iv_pro_pic = null;
    target.TxtAppName = null;

    // Removing the listeners drops their references to the activity.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
