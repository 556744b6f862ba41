/*
 * Binds a MeetsAdapter row holder to its inflated row. image, name and brief are looked up as
 * typed views, while lyt_parent is looked up as a plain View to match its field type. Every lookup
 * is required and throws if the id is absent. unbind clears the four fields and throws if called a
 * second time.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MeetsAdapter$MyHolder_ViewBinding implements Unbinder {
  private MeetsAdapter.MyHolder target;

  @UiThread
  public MeetsAdapter$MyHolder_ViewBinding(MeetsAdapter.MyHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    target.lyt_parent = Utils.findRequiredView(source, R.id.lyt_parent, "field 'lyt_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.brief = null;
    target.lyt_parent = null;
  }
}
