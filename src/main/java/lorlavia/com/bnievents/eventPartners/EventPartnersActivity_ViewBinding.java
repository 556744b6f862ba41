/*
 * Assigns EventPartnersActivity's six annotated view fields from its layout and nulls them on
 * unbind(). The one-argument constructor, used by ButterKnife.bind(this), searches from the
 * window's decor view. The two-argument constructor does the lookups by id and expected type.
 */
package lorlavia.com.bnievents.eventPartners;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class EventPartnersActivity_ViewBinding implements Unbinder {
  private EventPartnersActivity target;

  @UiThread
  public EventPartnersActivity_ViewBinding(EventPartnersActivity target) {
    // Starting at the decor view lets the lookup reach every view the activity has placed on
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventPartnersActivity_ViewBinding(EventPartnersActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view is not of the stated class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewPartners = Utils.findRequiredViewAsType(source, R.id.recyclerViewPartners, "field 'recyclerViewPartners'", RecyclerView.class);
    target.progressPartners = Utils.findRequiredViewAsType(source, R.id.progressPartners, "field 'progressPartners'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshPartners = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPartners, "field 'swipeRefreshPartners'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventPartnersActivity target = this.target;
    // A repeat unbind() throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewPartners = null;
    target.progressPartners = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshPartners = null;
  }
}
