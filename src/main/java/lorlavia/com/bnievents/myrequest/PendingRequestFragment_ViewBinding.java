/*
 * Fills the fragment's five bound view fields by id from its inflated layout and nulls them on
 * unbind. ButterKnife.bind in the fragment's onCreateView triggers this binding. The fields must
 * be set before myPlan121Requests runs, because its handlers use them.
 */
package lorlavia.com.bnievents.myrequest;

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

public class PendingRequestFragment_ViewBinding implements Unbinder {
  private PendingRequestFragment target;

  @UiThread
  public PendingRequestFragment_ViewBinding(PendingRequestFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or belongs to a
    // view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_request, "field 'recyclerView'", RecyclerView.class);
    target.progressBarMyPlan121Request = Utils.findRequiredViewAsType(source, R.id.progressBarMyPlan121Request, "field 'progressBarMyPlan121Request'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshPendingRequest = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPendingRequest, "field 'swipeRefreshPendingRequest'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRequestFragment target = this.target;
    // Unbind may run only once; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarMyPlan121Request = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshPendingRequest = null;
  }
}
