/*
 * Fills a notification row holder's five view fields from its item view and clears them on unbind.
 * Each lookup is required, so the row layout must contain every id with the matching view type or
 * binding throws. A second unbind throws because target is nulled on the first.
 */
package lorlavia.com.bnievents.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class NotificationAdapter$MyHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.MyHolder target;

  @UiThread
  public NotificationAdapter$MyHolder_ViewBinding(NotificationAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Runs from MyHolder's constructor, so a broken row layout fails as soon as the adapter
    // creates a holder.
    target.tv_dateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'tv_dateTime'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.noti_title = Utils.findRequiredViewAsType(source, R.id.noti_title, "field 'noti_title'", TextView.class);
    target.image_notification = Utils.findRequiredViewAsType(source, R.id.image_notification, "field 'image_notification'", ImageView.class);
    target.lyt_parent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lyt_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the exception instead of clearing the fields
    // twice.
    this.target = null;

    target.tv_dateTime = null;
    target.description = null;
    target.noti_title = null;
    target.image_notification = null;
    target.lyt_parent = null;
  }
}
