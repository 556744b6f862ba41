/*
 * Binds the activity's view pager, toolbar and tab layout fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given. unbind may be called at most once.
 */
package lorlavia.com.bnievents.myrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MyRequestActivity_ViewBinding implements Unbinder {
  private MyRequestActivity target;

  @UiThread
  public MyRequestActivity_ViewBinding(MyRequestActivity target) {
    // The decor view is used as the search root so that every view in the activity's content
    // layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRequestActivity_ViewBinding(MyRequestActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its message, if the id is missing from the layout or
    // belongs to a view of another type.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.container, "field 'view_pager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.toolbar = null;
    target.tab_layout = null;
  }
}
