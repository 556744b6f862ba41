/*
 * Connects tvSponsorType of a SponsorTypeAdapter view holder to its view, found by id in the row
 * layout, and clears that field on unbind. A second unbind throws IllegalStateException because
 * the target is already null.
 */
package lorlavia.com.bnievents.sponsors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class SponsorTypeAdapter$SponsorTypeViewHolder_ViewBinding implements Unbinder {
  private SponsorTypeAdapter.SponsorTypeViewHolder target;

  @UiThread
  public SponsorTypeAdapter$SponsorTypeViewHolder_ViewBinding(
      SponsorTypeAdapter.SponsorTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.tvSponsorType = Utils.findRequiredViewAsType(source, R.id.tvSponsorType, "field 'tvSponsorType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorTypeAdapter.SponsorTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSponsorType = null;
  }
}
