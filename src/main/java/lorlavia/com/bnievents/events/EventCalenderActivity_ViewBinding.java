/*
 * Fills the six annotated view fields of an EventCalenderActivity and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it only finds the views
 * after setContentView has inflated the layout. The two-argument constructor searches any given
 * view. A lookup fails if its id is absent or the view has another class.
 */
package lorlavia.com.bnievents.events;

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

public class EventCalenderActivity_ViewBinding implements Unbinder {
  private EventCalenderActivity target;

  @UiThread
  public EventCalenderActivity_ViewBinding(EventCalenderActivity target) {
    // Uses the window's decor view as the search root, so every id in the content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventCalenderActivity_ViewBinding(EventCalenderActivity target, View source) {
    this.target = target;

    target.rvViewEvent=Utils.findRequiredViewAsType(source, R.id.rv_view_event, "field 'rvViewEvent'", RecyclerView.class);
    target.toolbar=Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressEvent=Utils.findRequiredViewAsType(source, R.id.progressEvent, "field 'progressEvent'", ProgressBar.class);
    target.tvNoDataMessage=Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData=Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshCalender=Utils.findRequiredViewAsType(source, R.id.swipeRefreshCalender, "field 'swipeRefreshCalender'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCalenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.rvViewEvent = null;
    target.toolbar = null;
    target.progressEvent = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshCalender = null;
  }
}
