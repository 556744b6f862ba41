/*
 * Binds the five views of the title-sponsor screen's layout onto the fragment's fields and clears
 * them again. The constructor looks each view up by id under the given root and assigns it. unbind
 * nulls the same fields, and it may run only once per binding because it drops its reference to
 * the fragment.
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

public class TitleSponsorFragment_ViewBinding implements Unbinder {
  private TitleSponsorFragment target;

  @UiThread
  public TitleSponsorFragment_ViewBinding(TitleSponsorFragment target, View source) {
    this.target = target;

    // A view that is missing from source, or is of another type, stops the binding with an
    // exception whose text names this field.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerViewTitle, "field 'recyclerViewTitle'", RecyclerView.class);
    target.progressBarTitle = Utils.findRequiredViewAsType(source, R.id.progressBarTitle, "field 'progressBarTitle'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshTitle = Utils.findRequiredViewAsType(source, R.id.swipeRefreshTitle, "field 'swipeRefreshTitle'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleSponsorFragment target = this.target;
    // A second call finds the target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no views from a layout it no longer shows.
    target.recyclerViewTitle = null;
    target.progressBarTitle = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshTitle = null;
  }
}
