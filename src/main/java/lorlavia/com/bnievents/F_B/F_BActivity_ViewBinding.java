/*
 * Binds F_BActivity's six view fields by id and clears them again. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so a layout change shows up when binding.
 * unbind nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package lorlavia.com.bnievents.F_B;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class F_BActivity_ViewBinding implements Unbinder {
  private F_BActivity target;

  @UiThread
  public F_BActivity_ViewBinding(F_BActivity target) {
    // The decor view contains everything set by setContentView, so every id is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F_BActivity_ViewBinding(F_BActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewFB = Utils.findRequiredViewAsType(source, R.id.recyclerViewFB, "field 'recyclerViewFB'", RecyclerView.class);
    target.progressFB = Utils.findRequiredViewAsType(source, R.id.progressFB, "field 'progressFB'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshFB = Utils.findRequiredViewAsType(source, R.id.swipeRefreshFB, "field 'swipeRefreshFB'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F_BActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerViewFB = null;
    target.progressFB = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshFB = null;
  }
}
