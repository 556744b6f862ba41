/*
 * Finds the views that CompletedPlan121Fragment needs in the root it inflated and writes them into
 * the fragment's package-private fields. unbind clears those fields. Only a constructor that takes
 * a root view is offered, because the fragment passes its own inflated layout rather than a
 * window. The fragment must not use these fields after unbind.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class CompletedPlan121Fragment_ViewBinding implements Unbinder {
  private CompletedPlan121Fragment target;

  @UiThread
  public CompletedPlan121Fragment_ViewBinding(CompletedPlan121Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so the layout must
    // provide all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressMySchedule = Utils.findRequiredViewAsType(source, R.id.progressMySchedule, "field 'progressMySchedule'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    // This refresh id, swipeRefreshDone121, belongs to fragment_completed_plan121. The canceled
    // fragment's layout uses a different id.
    target.swipeRefreshDone121 = Utils.findRequiredViewAsType(source, R.id.swipeRefreshDone121, "field 'swipeRefreshDone121'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedPlan121Fragment target = this.target;
    // A second unbind throws here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressMySchedule = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshDone121 = null;
  }
}
