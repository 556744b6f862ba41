/*
 * Fills the four view fields of a MyHolderMenu, the icon, title, badge container and badge text,
 * from its row view and clears them on unbind. Each lookup throws if the id is missing or holds
 * another view type, and the message names the field. A second unbind throws, since the first sets
 * the target to null.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class DashBoardMenuAdapter$MyHolderMenu_ViewBinding implements Unbinder {
  private DashBoardMenuAdapter.MyHolderMenu target;

  @UiThread
  public DashBoardMenuAdapter$MyHolderMenu_ViewBinding(DashBoardMenuAdapter.MyHolderMenu target,
      View source) {
    this.target = target;

    target.menu_profile = Utils.findRequiredViewAsType(source, R.id.menu_profile, "field 'menu_profile'", ImageView.class);
    target.menu_title = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menu_title'", TextView.class);
    target.linCount = Utils.findRequiredViewAsType(source, R.id.linCount, "field 'linCount'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardMenuAdapter.MyHolderMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_profile = null;
    target.menu_title = null;
    target.linCount = null;
    target.tvCount = null;
  }
}
