/*
 * Connects a PlatinumSponsorFragment to the list, progress bar, empty-state message, empty-state
 * container and refresh layout of its inflated view, and later clears those five references. The
 * constructor fills the fields, and unbind empties them once.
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

public class PlatinumSponsorFragment_ViewBinding implements Unbinder {
  private PlatinumSponsorFragment target;

  @UiThread
  public PlatinumSponsorFragment_ViewBinding(PlatinumSponsorFragment target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if fragment_platinum_sponsor lacks the id or
    // holds a view of another type.
    target.recyclerViewPlatinum = Utils.findRequiredViewAsType(source, R.id.recyclerViewPlatinum, "field 'recyclerViewPlatinum'", RecyclerView.class);
    target.progressBarPlatinum = Utils.findRequiredViewAsType(source, R.id.progressBarPlatinum, "field 'progressBarPlatinum'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshPlatinum = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlatinum, "field 'swipeRefreshPlatinum'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatinumSponsorFragment target = this.target;
    // Clearing target first makes a second unbind fail here. The fragment's view fields are null
    // afterwards, so callbacks that touch them must not run after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPlatinum = null;
    target.progressBarPlatinum = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshPlatinum = null;
  }
}
