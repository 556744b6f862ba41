/*
 * Finds the activity's toolbar under the id toolbar_cp and writes it into the activity's toolbar
 * field. unbind clears the field and may be called only once.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class UserCompanyDetailActivity_ViewBinding implements Unbinder {
  private UserCompanyDetailActivity target;

  @UiThread
  public UserCompanyDetailActivity_ViewBinding(UserCompanyDetailActivity target) {
    // The window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCompanyDetailActivity_ViewBinding(UserCompanyDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_cp, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCompanyDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
