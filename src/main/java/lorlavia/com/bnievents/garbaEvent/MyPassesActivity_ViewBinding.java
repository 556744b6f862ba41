/*
 * Wires MyPassesActivity's six view fields to views looked up by id under one root view, and
 * releases them again in unbind. The one-argument constructor uses the activity's window as the
 * root. Each lookup goes through Utils.findRequiredViewAsType, which fails with an error naming
 * the field when the id is absent or the view has another type. unbind runs once per binding and
 * nulls the same six fields.
 */
package lorlavia.com.bnievents.garbaEvent;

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

public class MyPassesActivity_ViewBinding implements Unbinder {
  private MyPassesActivity target;

  @UiThread
  public MyPassesActivity_ViewBinding(MyPassesActivity target) {
    // The decor view covers the whole window, so every id in the content layout is reachable. The
    // lookups need setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPassesActivity_ViewBinding(MyPassesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewMyPasses = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyPasses, "field 'recyclerViewMyPasses'", RecyclerView.class);
    target.progressMyPasses = Utils.findRequiredViewAsType(source, R.id.progressMyPasses, "field 'progressMyPasses'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshMyPasses = Utils.findRequiredViewAsType(source, R.id.swipeRefreshMyPasses, "field 'swipeRefreshMyPasses'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassesActivity target = this.target;
    // target is the only marker of a live binding, so a second unbind throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views once the binding is released.
    target.toolbar = null;
    target.recyclerViewMyPasses = null;
    target.progressMyPasses = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshMyPasses = null;
  }
}
