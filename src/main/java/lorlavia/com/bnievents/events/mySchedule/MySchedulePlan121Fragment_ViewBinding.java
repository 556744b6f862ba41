/*
 * Binds the five views of MySchedulePlan121Fragment to its fields and clears them again. The
 * constructor looks up each id under the given root view and casts it to the field's type.
 * findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong type.
 * unbind sets every field to null and can succeed only once.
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

public class MySchedulePlan121Fragment_ViewBinding implements Unbinder {
  private MySchedulePlan121Fragment target;

  @UiThread
  public MySchedulePlan121Fragment_ViewBinding(MySchedulePlan121Fragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout passed to ButterKnife.bind must contain all five
    // ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressMySchedule = Utils.findRequiredViewAsType(source, R.id.progressMySchedule, "field 'progressMySchedule'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshMy121 = Utils.findRequiredViewAsType(source, R.id.swipeRefreshMy121, "field 'swipeRefreshMy121'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchedulePlan121Fragment target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressMySchedule = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshMy121 = null;
  }
}
