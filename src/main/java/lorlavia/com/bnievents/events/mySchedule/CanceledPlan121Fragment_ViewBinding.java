/*
 * Finds the five views that CanceledPlan121Fragment uses (list, progress bar, message text, empty
 * panel and refresh layout) and stores them in its fields. unbind clears them. The constructor
 * needs the root view the fragment inflated, because a fragment has no window of its own to
 * search. The fields are package-private in the fragment, which is what lets this class write them
 * from the same package.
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

public class CanceledPlan121Fragment_ViewBinding implements Unbinder {
  private CanceledPlan121Fragment target;

  @UiThread
  public CanceledPlan121Fragment_ViewBinding(CanceledPlan121Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has another type. The
    // layout must therefore contain every id below.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressMySchedule = Utils.findRequiredViewAsType(source, R.id.progressMySchedule, "field 'progressMySchedule'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    // This id must match the layout the fragment inflates, R.layout.fragment_canceled_plan121. The
    // completed fragment uses its own refresh id.
    target.swipeRefreshCanceled121 = Utils.findRequiredViewAsType(source, R.id.swipeRefreshCanceled121, "field 'swipeRefreshCanceled121'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanceledPlan121Fragment target = this.target;
    // unbind may run only once; a second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressMySchedule = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshCanceled121 = null;
  }
}
