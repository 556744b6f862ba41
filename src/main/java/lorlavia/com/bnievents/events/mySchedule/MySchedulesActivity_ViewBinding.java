/*
 * Binds the view pager, tab layout and toolbar of MySchedulesActivity to its fields and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root, so it
 * only finds these views after the activity's content view is set.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MySchedulesActivity_ViewBinding implements Unbinder {
  private MySchedulesActivity target;

  @UiThread
  public MySchedulesActivity_ViewBinding(MySchedulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchedulesActivity_ViewBinding(MySchedulesActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // The toolbar field is read from the toolbar_e_m id, so the field and view names differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_e_m, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchedulesActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_layout = null;
    target.toolbar = null;
  }
}
