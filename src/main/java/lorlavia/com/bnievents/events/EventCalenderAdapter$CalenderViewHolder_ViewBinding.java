/*
 * Fills the thirteen annotated fields of a CalenderViewHolder from its row view and nulls them on
 * unbind. Each field is found by id in the source view and cast to its declared class, and a
 * lookup fails if the id is missing or the view has another type. ButterKnife.bind in the holder's
 * constructor uses this binding, so every field is set before onBindViewHolder first reads the
 * holder.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class EventCalenderAdapter$CalenderViewHolder_ViewBinding implements Unbinder {
  private EventCalenderAdapter.CalenderViewHolder target;

  @UiThread
  public EventCalenderAdapter$CalenderViewHolder_ViewBinding(
      EventCalenderAdapter.CalenderViewHolder target, View source) {
    // target must be stored here, because unbind clears fields through it and uses its null state
    // to detect a repeated call.
    this.target = target;

    target.tvEventName=Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.tvEventAddress=Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'tvEventAddress'", TextView.class);
    target.tvYear=Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvDay=Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvDate=Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The field totalConnect comes from id tv1, and linearLayout from lin2. Field names and ids
    // differ here, so renaming either side must keep this mapping.
    target.totalConnect=Utils.findRequiredViewAsType(source, R.id.tv1, "field 'totalConnect'", TextView.class);
    target.linSubEvents=Utils.findRequiredViewAsType(source, R.id.linSubEvents, "field 'linSubEvents'", LinearLayout.class);
    target.linearLayout=Utils.findRequiredViewAsType(source, R.id.lin2, "field 'linearLayout'", LinearLayout.class);
    target.Lin5=Utils.findRequiredViewAsType(source, R.id.Lin5, "field 'Lin5'", LinearLayout.class);
    // The three picture fields are CircularImageView, so the layout views with these ids must be
    // of that class or the lookup fails.
    target.img1=Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircularImageView.class);
    target.img2=Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", CircularImageView.class);
    target.img3=Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", CircularImageView.class);
    target.relShare=Utils.findRequiredViewAsType(source, R.id.relShare, "field 'relShare'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCalenderAdapter.CalenderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.tvEventName = null;
    target.tvEventAddress = null;
    target.tvYear = null;
    target.tvDay = null;
    target.tvDate = null;
    target.totalConnect = null;
    target.linSubEvents = null;
    target.linearLayout = null;
    target.Lin5 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.relShare = null;
  }
}
