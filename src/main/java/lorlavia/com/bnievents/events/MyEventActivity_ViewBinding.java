/*
 * Wires MyEventActivity to its layout. The toolbar_myevent view goes into the toolbar field, and
 * the card_1 and card_2 views call clickCard1 and clickCard2 on the activity through debounced
 * click listeners. Both cards must exist in the layout, or the constructor throws and names the
 * method binding that could not be made.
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

public class MyEventActivity_ViewBinding implements Unbinder {
  private MyEventActivity target;

  private View card1View;
  private View card2View;

  @UiThread
  public MyEventActivity_ViewBinding(MyEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEventActivity_ViewBinding(final MyEventActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_myevent, "field 'toolbar'", Toolbar.class);
    // The single local view is reused for each card, so each card is saved to its own field before
    // the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.card_1, "method 'clickCard1'");
    card1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_2, "method 'clickCard2'");
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCard2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Listeners are removed before the references are dropped, so the cards stop calling into an
    // activity whose bindings were cleared.
    card1View.setOnClickListener(null);
    card1View = null;
    card2View.setOnClickListener(null);
    card2View = null;
  }
}
