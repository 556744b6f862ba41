/*
 * Fills the four view fields of an AttendeesViewHolder from its row view and nulls them again on
 * unbind. Each lookup fails if the id is missing or the view has another class.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class AttendeesAdapter$AttendeesViewHolder_ViewBinding implements Unbinder {
  private AttendeesAdapter.AttendeesViewHolder target;

  @UiThread
  public AttendeesAdapter$AttendeesViewHolder_ViewBinding(AttendeesAdapter.AttendeesViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error message when this id is absent or the view
    // is of the wrong type.
    target.image=Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name=Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brief=Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    target.relative=Utils.findRequiredViewAsType(source, R.id.rel3, "field 'relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendeesAdapter.AttendeesViewHolder target = this.target;
    // Clearing target below makes a second unbind land here and throw, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.brief = null;
    target.relative = null;
  }
}
