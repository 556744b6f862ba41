/*
 * Links NotificationActivity's annotated fields to views found by id under a root view, and routes
 * clicks on tvClearAll to the activity's tvClearAll method. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a wrong view type
 * fails when binding. unbind clears the fields, removes the click listener, and can run only once
 * before it throws.
 */
package lorlavia.com.bnievents.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewTvClearAll;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view covers the whole window, so every id in activity_notification can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshNoti = Utils.findRequiredViewAsType(source, R.id.swipeRefreshNoti, "field 'swipeRefreshNoti'", SwipeRefreshLayout.class);
    target.recyclerViewNoti = Utils.findRequiredViewAsType(source, R.id.recyclerViewNoti, "field 'recyclerViewNoti'", RecyclerView.class);
    target.progressBarNoti = Utils.findRequiredViewAsType(source, R.id.progressBarNoti, "field 'progressBarNoti'", ProgressBar.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.toolbarNoti = Utils.findRequiredViewAsType(source, R.id.toolbarNoti, "field 'toolbarNoti'", Toolbar.class);
    target.linLaySnack = Utils.findRequiredViewAsType(source, R.id.linLaySnack, "field 'linLaySnack'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'tvClearAll'");
    target.tvClearAll = Utils.castView(view, R.id.tvClearAll, "field 'tvClearAll'", TextView.class);
    viewTvClearAll = view;
    // The debouncing listener ignores a tap that follows another too quickly, so fast double taps
    // call tvClearAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvClearAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind hit the exception above.
    this.target = null;

    target.swipeRefreshNoti = null;
    target.recyclerViewNoti = null;
    target.progressBarNoti = null;
    target.relLayEmptyData = null;
    target.tvNoDataMessage = null;
    target.toolbarNoti = null;
    target.linLaySnack = null;
    target.tvClearAll = null;

    // Removing the listener keeps the view from calling back into the released activity.
    viewTvClearAll.setOnClickListener(null);
    viewTvClearAll = null;

  }
}
