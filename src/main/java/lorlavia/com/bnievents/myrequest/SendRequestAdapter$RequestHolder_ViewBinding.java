/*
 * Generated ButterKnife binder for one row holder of SendRequestAdapter. Its constructor looks up
 * eleven views by id inside the inflated row and stores each in the matching holder field. unbind
 * sets every one of those fields back to null. ButterKnife.bind(this, itemView) in RequestHolder
 * finds this class by its name, so the class name and the field names must stay in step with the
 * holder.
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

public class SendRequestAdapter$RequestHolder_ViewBinding implements Unbinder {
  private SendRequestAdapter.RequestHolder target;

  /**
   * Each lookup throws an exception that names the field if the row layout lacks that id or has a
   * view of another type there. The holder is then never created. Field TxtPlan121Modify is read
   * from id TxtPlan1_2_1_modify.
   */
  @UiThread
  public SendRequestAdapter$RequestHolder_ViewBinding(SendRequestAdapter.RequestHolder target,
      View source) {
    this.target = target;

    target.ImgProfile = Utils.findRequiredViewAsType(source, R.id.ImgProfile, "field 'ImgProfile'", CircularImageView.class);
    target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'TxtName'", TextView.class);
    target.TxtEmail = Utils.findRequiredViewAsType(source, R.id.TxtEmail, "field 'TxtEmail'", TextView.class);
    target.TxtBusinessCategory = Utils.findRequiredViewAsType(source, R.id.TxtBusinessCategory, "field 'TxtBusinessCategory'", TextView.class);
    target.TxtChapterName = Utils.findRequiredViewAsType(source, R.id.TxtChapterName, "field 'TxtChapterName'", TextView.class);
    target.TxtTime = Utils.findRequiredViewAsType(source, R.id.TxtTime, "field 'TxtTime'", TextView.class);
    target.TxtRequestStatus = Utils.findRequiredViewAsType(source, R.id.TxtRequestStatus, "field 'TxtRequestStatus'", TextView.class);
    target.TxtPlan121Modify = Utils.findRequiredViewAsType(source, R.id.TxtPlan1_2_1_modify, "field 'TxtPlan121Modify'", TextView.class);
    target.TxtPlanCancel = Utils.findRequiredViewAsType(source, R.id.TxtPlanCancel, "field 'TxtPlanCancel'", TextView.class);
    target.ImgBadge = Utils.findRequiredViewAsType(source, R.id.ImgBadge, "field 'ImgBadge'", ImageView.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second unbind finds null and throws
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendRequestAdapter.RequestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgProfile = null;
    target.TxtName = null;
    target.TxtEmail = null;
    target.TxtBusinessCategory = null;
    target.TxtChapterName = null;
    target.TxtTime = null;
    target.TxtRequestStatus = null;
    target.TxtPlan121Modify = null;
    target.TxtPlanCancel = null;
    target.ImgBadge = null;
    target.rel1 = null;
  }
}
