/*
 * Finds the list screen's toolbar, swipe layout, progress bar and list by id in the given view and
 * stores them in the activity's fields, then sets them back to null on unbind. Each lookup throws
 * if its view is missing or of another type.
 */
package lorlavia.com.bnievents.selectEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class SelectSicilianEvent_ViewBinding implements Unbinder {
  private SelectSicilianEvent target;

  @UiThread
  public SelectSicilianEvent_ViewBinding(SelectSicilianEvent target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSicilianEvent_ViewBinding(SelectSicilianEvent target, View source) {
    this.target = target;

    target.swipeEvents = Utils.findRequiredViewAsType(source, R.id.swipeEvents, "field 'swipeEvents'", SwipeRefreshLayout.class);
    target.progressEvents = Utils.findRequiredViewAsType(source, R.id.progressEvents, "field 'progressEvents'", ProgressBar.class);
    target.recyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSicilianEvent target = this.target;
    // target is cleared first, so a second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeEvents = null;
    target.progressEvents = null;
    target.recyclerViewEvents = null;
    target.toolbar = null;
  }
}
