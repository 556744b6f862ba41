/*
 * Connects a NewSponsorAdapter.PlanViewHolder to the sponsor-type title and the image pager inside
 * one row view, and later drops those references. The constructor fills the holder's two fields
 * from the row, and unbind empties them.
 */
package lorlavia.com.bnievents.sponsors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class NewSponsorAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  private NewSponsorAdapter.PlanViewHolder target;

  @UiThread
  public NewSponsorAdapter$PlanViewHolder_ViewBinding(NewSponsorAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has another type, so item_sponsors must hold both ids with these types.
    target.tvTitleSponsors = Utils.findRequiredViewAsType(source, R.id.tvTitleSponsors, "field 'tvTitleSponsors'", TextView.class);
    target.viewPagerSponsors = Utils.findRequiredViewAsType(source, R.id.viewPagerSponsors, "field 'viewPagerSponsors'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSponsorAdapter.PlanViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleSponsors = null;
    target.viewPagerSponsors = null;
  }
}
