/*
 * Fills the view fields of a MyPassesAdapter.MyPassesViewHolder from its row view and clears them
 * again. The constructor looks up each id in source and assigns it. A lookup throws, naming the
 * field, when the id is missing or the view has the wrong type, so the row layout must contain
 * every id. unbind nulls the same fields and may run only once.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MyPassesAdapter$MyPassesViewHolder_ViewBinding implements Unbinder {
  private MyPassesAdapter.MyPassesViewHolder target;

  @UiThread
  public MyPassesAdapter$MyPassesViewHolder_ViewBinding(MyPassesAdapter.MyPassesViewHolder target,
      View source) {
    this.target = target;

    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tvMemberType, "field 'tvMemberType'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.imgQR = Utils.findRequiredViewAsType(source, R.id.imgQR, "field 'imgQR'", ImageView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.imgVerified, "field 'imgVerified'", ImageView.class);
    target.imgSharePass = Utils.findRequiredViewAsType(source, R.id.imgSharePass, "field 'imgSharePass'", ImageView.class);
    target.tvTotalMemberAllowed = Utils.findRequiredViewAsType(source, R.id.tvTotalMemberAllowed, "field 'tvTotalMemberAllowed'", TextView.class);
    // Bound as a plain View, so unlike the other fields no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.relLayPass = Utils.findRequiredViewAsType(source, R.id.relLayPass, "field 'relLayPass'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassesAdapter.MyPassesViewHolder target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvMemberType = null;
    target.tvTicketNo = null;
    target.tvDate = null;
    target.imgQR = null;
    target.imgVerified = null;
    target.imgSharePass = null;
    target.tvTotalMemberAllowed = null;
    target.view = null;
    target.relLayPass = null;
  }
}
