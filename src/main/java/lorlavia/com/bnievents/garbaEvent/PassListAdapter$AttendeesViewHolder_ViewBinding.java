/*
 * Assigns the six TextViews of a PassListAdapter.AttendeesViewHolder from its row view and clears
 * them in unbind. Each lookup throws, naming the field, if the id is missing or the view is not a
 * TextView, so the row layout must provide all six.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class PassListAdapter$AttendeesViewHolder_ViewBinding implements Unbinder {
  private PassListAdapter.AttendeesViewHolder target;

  @UiThread
  public PassListAdapter$AttendeesViewHolder_ViewBinding(PassListAdapter.AttendeesViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPassType = Utils.findRequiredViewAsType(source, R.id.tvPassType, "field 'tvPassType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTotalMemberAllowed = Utils.findRequiredViewAsType(source, R.id.tvTotalMemberAllowed, "field 'tvTotalMemberAllowed'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'tvEventTime'", TextView.class);
    target.tvBuyPass = Utils.findRequiredViewAsType(source, R.id.tvBuyPass, "field 'tvBuyPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassListAdapter.AttendeesViewHolder target = this.target;
    // Nulling target before clearing makes unbind a one-time call; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPassType = null;
    target.tvDate = null;
    target.tvTotalMemberAllowed = null;
    target.tvEventTime = null;
    target.tvBuyPass = null;
  }
}
