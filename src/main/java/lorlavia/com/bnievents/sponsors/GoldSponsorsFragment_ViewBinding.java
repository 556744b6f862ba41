/*
 * Binds the gold fragment's five view fields to the inflated layout and unbinds them. The
 * constructor finds each id in source and casts it to the field's type, and the quoted field name
 * appears in the error when a view is missing or has the wrong type. unbind clears the same fields
 * to null and is allowed only once.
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

public class GoldSponsorsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields. It becomes null when unbind runs.
   */
  private GoldSponsorsFragment target;

  @UiThread
  public GoldSponsorsFragment_ViewBinding(GoldSponsorsFragment target, View source) {
    this.target = target;

    // Fails immediately at binding time if the layout has no view with this id.
    target.recyclerViewGold = Utils.findRequiredViewAsType(source, R.id.recyclerViewGold, "field 'recyclerViewGold'", RecyclerView.class);
    target.progressBarGold = Utils.findRequiredViewAsType(source, R.id.progressBarGold, "field 'progressBarGold'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshGold = Utils.findRequiredViewAsType(source, R.id.swipeRefreshGold, "field 'swipeRefreshGold'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldSponsorsFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views of a discarded
    // layout.
    target.recyclerViewGold = null;
    target.progressBarGold = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshGold = null;
  }
}
