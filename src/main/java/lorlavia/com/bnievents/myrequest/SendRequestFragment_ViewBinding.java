/*
 * Generated ButterKnife binder for SendRequestFragment. Its constructor looks up five views by id
 * in the fragment's layout and assigns them to the fragment's fields. unbind sets them back to
 * null.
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

public class SendRequestFragment_ViewBinding implements Unbinder {
  private SendRequestFragment target;

  /**
   * A missing id or a view of the wrong type throws an exception naming the field, so the layout
   * must contain every id used here.
   */
  @UiThread
  public SendRequestFragment_ViewBinding(SendRequestFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_request, "field 'recyclerView'", RecyclerView.class);
    target.progressBarMyPlan121Request = Utils.findRequiredViewAsType(source, R.id.progressBarMyPlan121Request, "field 'progressBarMyPlan121Request'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshSentRequest = Utils.findRequiredViewAsType(source, R.id.swipeRefreshSentRequest, "field 'swipeRefreshSentRequest'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a repeat unbind throws rather than
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarMyPlan121Request = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshSentRequest = null;
  }
}
