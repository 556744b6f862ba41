/*
 * Connects a sub-event row holder to its row view. The constructor looks up five required
 * TextViews by id and stores them in the holder's fields, and unbind clears them again. A missing
 * view or one of another type makes findRequiredViewAsType throw with the field name in the
 * message, so the row layout must contain all five ids.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class EventInformationActivity$SubEventList$SubEventListViewHolder_ViewBinding implements Unbinder {
  private EventInformationActivity.SubEventList.SubEventListViewHolder target;

  @UiThread
  public EventInformationActivity$SubEventList$SubEventListViewHolder_ViewBinding(EventInformationActivity.SubEventList.SubEventListViewHolder target,
      View source) {
    this.target = target;

    target.tvSubEvent = Utils.findRequiredViewAsType(source, R.id.tvSubEvent, "field 'tvSubEvent'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'tvEventDate'", TextView.class);
    target.tvSubEventTime = Utils.findRequiredViewAsType(source, R.id.tvSubEventTime, "field 'tvSubEventTime'", TextView.class);
    target.tvEvenPlace = Utils.findRequiredViewAsType(source, R.id.tvEvenPlace, "field 'tvEvenPlace'", TextView.class);
    target.tvEventAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'tvEventAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInformationActivity.SubEventList.SubEventListViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null; each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubEvent = null;
    target.tvEventDate = null;
    target.tvSubEventTime = null;
    target.tvEvenPlace = null;
    target.tvEventAddress = null;
  }
}
