/*
 * Connects a SingleSponsorAdapter.PlanViewHolder to the nine views of one sponsor row, and later
 * clears them. Those views are the circular profile image, the name, title, business, mobile and
 * chapter texts, the view link, the logo and the badge.
 */
package lorlavia.com.bnievents.sponsors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class SingleSponsorAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  private SingleSponsorAdapter.PlanViewHolder target;

  @UiThread
  public SingleSponsorAdapter$PlanViewHolder_ViewBinding(SingleSponsorAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // The profile image must be a CircularImageView in the row layout; a plain ImageView under
    // this id fails the type check and throws.
    target.imgSponsor = Utils.findRequiredViewAsType(source, R.id.imgSponsor, "field 'imgSponsor'", CircularImageView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
    target.tvSponsorTitle = Utils.findRequiredViewAsType(source, R.id.tvSponsorTitle, "field 'tvSponsorTitle'", TextView.class);
    target.tvSponsorBusiness = Utils.findRequiredViewAsType(source, R.id.tvSponsorBusiness, "field 'tvSponsorBusiness'", TextView.class);
    target.tvSponsorMobile = Utils.findRequiredViewAsType(source, R.id.tvSponsorMobile, "field 'tvSponsorMobile'", TextView.class);
    target.tvSponsorChapter = Utils.findRequiredViewAsType(source, R.id.tvSponsorChapter, "field 'tvSponsorChapter'", TextView.class);
    // Each lookup throws an error naming its field if row_sponsors lacks the id or the view's type
    // differs from the class given here.
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.imgSponsorsLogo = Utils.findRequiredViewAsType(source, R.id.imgSponsorsLogo, "field 'imgSponsorsLogo'", ImageView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSponsorAdapter.PlanViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of clearing
    // twice. The holder's nine view fields are null after this and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSponsor = null;
    target.tvSponsorName = null;
    target.tvSponsorTitle = null;
    target.tvSponsorBusiness = null;
    target.tvSponsorMobile = null;
    target.tvSponsorChapter = null;
    target.tvView = null;
    target.imgSponsorsLogo = null;
    target.imgBadge = null;
  }
}
