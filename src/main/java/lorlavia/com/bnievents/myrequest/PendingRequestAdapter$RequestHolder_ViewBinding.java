/*
 * Looks up the ten views of one pending-request row inside that row's root view and stores them in
 * the holder's fields, then nulls them on unbind. Each lookup uses findRequiredViewAsType, which
 * fails and names the field if the id is absent or the view has another type. The holder's
 * constructor relies on this so that every field is filled before the adapter binds data into the
 * row.
 */
package lorlavia.com.bnievents.myrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class PendingRequestAdapter$RequestHolder_ViewBinding implements Unbinder {
  private PendingRequestAdapter.RequestHolder target;

  @UiThread
  public PendingRequestAdapter$RequestHolder_ViewBinding(PendingRequestAdapter.RequestHolder target,
      View source) {
    this.target = target;

    // The source is the inflated row layout, so ids are searched only within this one row and
    // never across the whole list.
    target.ImgProfile = Utils.findRequiredViewAsType(source, R.id.ImgProfile, "field 'ImgProfile'", CircularImageView.class);
    target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'TxtName'", TextView.class);
    target.TxtEmail = Utils.findRequiredViewAsType(source, R.id.TxtEmail, "field 'TxtEmail'", TextView.class);
    target.TxtBusinessCategory = Utils.findRequiredViewAsType(source, R.id.TxtBusinessCategory, "field 'TxtBusinessCategory'", TextView.class);
    target.TxtChapterName = Utils.findRequiredViewAsType(source, R.id.TxtChapterName, "field 'TxtChapterName'", TextView.class);
    target.TxtTime = Utils.findRequiredViewAsType(source, R.id.TxtTime, "field 'TxtTime'", TextView.class);
    target.TxtPlan121Accept = Utils.findRequiredViewAsType(source, R.id.TxtPlan121Accept, "field 'TxtPlan121Accept'", TextView.class);
    target.TxtPlan121Reject = Utils.findRequiredViewAsType(source, R.id.TxtPlan121Reject, "field 'TxtPlan121Reject'", TextView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRequestAdapter.RequestHolder target = this.target;
    // Throws on a second call; target is cleared before the fields so the binding keeps no
    // reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views once the binding is
    // released.
    target.ImgProfile = null;
    target.TxtName = null;
    target.TxtEmail = null;
    target.TxtBusinessCategory = null;
    target.TxtChapterName = null;
    target.TxtTime = null;
    target.TxtPlan121Accept = null;
    target.TxtPlan121Reject = null;
    target.imgBadge = null;
    target.rel1 = null;
  }
}
