/*
 * Fills the BGT fragment's five view fields from the inflated layout and clears them later. The
 * constructor resolves each id in source and casts it to the field's type, and the quoted field
 * name appears in the error if the view is missing or has a different type. unbind sets the same
 * fields back to null and may be called only once.
 */
package lorlavia.com.bnievents.sponsors;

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

public class BGTSponsorFragment_ViewBinding implements Unbinder {
  /**
   * Remembers the fragment so that unbind can null its fields. It is cleared at the start of
   * unbind.
   */
  private BGTSponsorFragment target;

  @UiThread
  public BGTSponsorFragment_ViewBinding(BGTSponsorFragment target, View source) {
    this.target = target;

    // Raises an error right away if the layout has no view with this id.
    target.recyclerViewBGT = Utils.findRequiredViewAsType(source, R.id.recyclerViewBGT, "field 'recyclerViewBGT'", RecyclerView.class);
    target.progressBarBGT = Utils.findRequiredViewAsType(source, R.id.progressBarBGT, "field 'progressBarBGT'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshBGT = Utils.findRequiredViewAsType(source, R.id.swipeRefreshBGT, "field 'swipeRefreshBGT'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BGTSponsorFragment target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the fragment from retaining views from a layout it has
    // finished with.
    target.recyclerViewBGT = null;
    target.progressBarBGT = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshBGT = null;
  }
}
