/*
 * Connects HomeFragment's six annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // A required view: if the id is missing or the view has a different type, binding throws and
    // names the field in the message.
    target.viewPagerForWall = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPagerForWall'", ViewPager.class);
    target.layout_dots = Utils.findRequiredViewAsType(source, R.id.layout_dots, "field 'layout_dots'", LinearLayout.class);
    target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'swipeHome'", SwipeRefreshLayout.class);
    target.progressMenu = Utils.findRequiredViewAsType(source, R.id.progressMenu, "field 'progressMenu'", ProgressBar.class);
    target.recy_menu = Utils.findRequiredViewAsType(source, R.id.recy_menu, "field 'recy_menu'", RecyclerView.class);
    target.recyclerSponsors = Utils.findRequiredViewAsType(source, R.id.recyclerSponsors, "field 'recyclerSponsors'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the method cannot run twice even if clearing the fields
    // below fails.
    this.target = null;

    target.viewPagerForWall = null;
    target.layout_dots = null;
    target.swipeHome = null;
    target.progressMenu = null;
    target.recy_menu = null;
    target.recyclerSponsors = null;
  }
}
