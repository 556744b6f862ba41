/*
 * Binds Speaker_Attendees' toolbar and reAttendees list from its layout, searching from the
 * window's decor view when given only the target, and nulls both fields on unbind().
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class Speaker_Attendees_ViewBinding implements Unbinder {
  private Speaker_Attendees target;

  @UiThread
  public Speaker_Attendees_ViewBinding(Speaker_Attendees target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Speaker_Attendees_ViewBinding(Speaker_Attendees target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id is ReAttendees while the field is reAttendees; the quoted field name is what
    // an error message would show.
    target.reAttendees = Utils.findRequiredViewAsType(source, R.id.ReAttendees, "field 'reAttendees'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Speaker_Attendees target = this.target;
    // Unbinding a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.reAttendees = null;
  }
}
