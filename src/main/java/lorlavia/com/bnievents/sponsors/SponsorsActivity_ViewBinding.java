/*
 * Connects the view fields of SponsorsActivity to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, which holds the
 * layout set by setContentView, so it works only after the content view is set. The two-argument
 * form accepts any root view. unbind nulls each field and forgets the target, and a second call
 * throws IllegalStateException.
 */
package lorlavia.com.bnievents.sponsors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class SponsorsActivity_ViewBinding implements Unbinder {
  private SponsorsActivity target;

  @UiThread
  public SponsorsActivity_ViewBinding(SponsorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponsorsActivity_ViewBinding(SponsorsActivity target, View source) {
    this.target = target;

    // The toolbar field is bound to the id toolbar_e_m, so the layout must contain a Toolbar with
    // that id or this constructor throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_e_m, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerViewSponsorType = Utils.findRequiredViewAsType(source, R.id.recyclerViewSponsorType, "field 'recyclerViewSponsorType'", RecyclerView.class);
    target.recyclerViewSponsors = Utils.findRequiredViewAsType(source, R.id.recyclerViewSponsors, "field 'recyclerViewSponsors'", RecyclerView.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.recyclerViewSponsorType = null;
    target.recyclerViewSponsors = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
  }
}
