/*
 * Connects the view fields of Sponsor121Fragment to views found by id inside an inflated layout,
 * and clears them again on unbind. The constructor looks up each required view and casts it to the
 * field's type. unbind nulls those fields and forgets the target, so a second unbind call throws
 * IllegalStateException.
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

public class Sponsor121Fragment_ViewBinding implements Unbinder {
  private Sponsor121Fragment target;

  @UiThread
  public Sponsor121Fragment_ViewBinding(Sponsor121Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.recyclerView121 = Utils.findRequiredViewAsType(source, R.id.recyclerView121, "field 'recyclerView121'", RecyclerView.class);
    target.progressBar121 = Utils.findRequiredViewAsType(source, R.id.progressBar121, "field 'progressBar121'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefresh121 = Utils.findRequiredViewAsType(source, R.id.swipeRefresh121, "field 'swipeRefresh121'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sponsor121Fragment target = this.target;
    // The first unbind nulls target, so this check turns a second call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView121 = null;
    target.progressBar121 = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefresh121 = null;
  }
}
