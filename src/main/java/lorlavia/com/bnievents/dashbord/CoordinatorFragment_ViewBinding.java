/*
 * Fills CoordinatorFragment's five view fields by id when the fragment binds its layout, and
 * clears them in unbind. Each lookup is required, so a missing id or a view of another type fails
 * at once with the quoted field name instead of leaving the field null. unbind drops the target
 * first and throws if it is called a second time.
 */
package lorlavia.com.bnievents.dashbord;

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

public class CoordinatorFragment_ViewBinding implements Unbinder {
  private CoordinatorFragment target;

  @UiThread
  public CoordinatorFragment_ViewBinding(CoordinatorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_coodinator, "field 'recyclerView'", RecyclerView.class);
    target.progressCoordinator = Utils.findRequiredViewAsType(source, R.id.progressCoordinator, "field 'progressCoordinator'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeCoordinator = Utils.findRequiredViewAsType(source, R.id.swipeCoordinator, "field 'swipeCoordinator'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared before the views are.
    CoordinatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressCoordinator = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeCoordinator = null;
  }
}
