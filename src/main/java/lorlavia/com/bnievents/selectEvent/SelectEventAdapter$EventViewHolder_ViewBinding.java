/*
 * Looks up the three views of one event row inside the given source view and stores them in the
 * holder's fields, then sets them back to null on unbind. Each lookup throws if its id is absent
 * or the view is of another type.
 */
package lorlavia.com.bnievents.selectEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class SelectEventAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private SelectEventAdapter.EventViewHolder target;

  @UiThread
  public SelectEventAdapter$EventViewHolder_ViewBinding(SelectEventAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.eventImage, "field 'eventImage'", ImageView.class);
    target.linLayClick = Utils.findRequiredViewAsType(source, R.id.linLayClick, "field 'linLayClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEventAdapter.EventViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventName = null;
    target.eventImage = null;
    target.linLayClick = null;
  }
}
