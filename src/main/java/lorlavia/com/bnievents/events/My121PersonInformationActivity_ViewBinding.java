/*
 * Wires My121PersonInformationActivity to its layout. The toolbarMy121 view is stored in the
 * toolbar field, and a click on btnReschedule calls the activity's btnReschedule method. The click
 * goes through DebouncingOnClickListener, which drops further clicks that arrive in quick
 * succession. The button view is kept so that unbind can remove its listener, after which the
 * activity no longer receives clicks.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class My121PersonInformationActivity_ViewBinding implements Unbinder {
  private My121PersonInformationActivity target;

  /**
   * Kept only so that unbind can detach the listener; the activity has no field of its own for
   * this button.
   */
  private View btnRescheduleView;

  @UiThread
  public My121PersonInformationActivity_ViewBinding(My121PersonInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My121PersonInformationActivity_ViewBinding(final My121PersonInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMy121, "field 'toolbar'", Toolbar.class);
    // The description names the method rather than a field, so a missing btnReschedule id is
    // reported in terms of the click binding.
    view = Utils.findRequiredView(source, R.id.btnReschedule, "method 'btnReschedule'");
    btnRescheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReschedule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    My121PersonInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    btnRescheduleView.setOnClickListener(null);
    btnRescheduleView = null;
  }
}
