/*
 * Fills the two view fields of a MyHolderBMenu, the icon and the title, from its row view and
 * clears them on unbind. A missing or mistyped id throws with a message naming the field, and a
 * second unbind throws because the first sets the target reference to null.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class DashBoardBottomMenuAdapter$MyHolderBMenu_ViewBinding implements Unbinder {
  private DashBoardBottomMenuAdapter.MyHolderBMenu target;

  @UiThread
  public DashBoardBottomMenuAdapter$MyHolderBMenu_ViewBinding(
      DashBoardBottomMenuAdapter.MyHolderBMenu target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'img'", ImageView.class);
    target.menu_title = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menu_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardBottomMenuAdapter.MyHolderBMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.menu_title = null;
  }
}
