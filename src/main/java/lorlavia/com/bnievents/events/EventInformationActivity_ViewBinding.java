package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

/**
 * Fills the activity's eight annotated view fields from a view tree and later clears them. The
 * one-argument constructor searches the window's decor view, so it finds the views only after
 * setContentView has run; the two-argument form accepts any root. Every lookup is required: a
 * missing id, or a view of another type, throws with the field name in the message. unbind sets
 * the fields to null so the activity no longer holds the views, and it may run only once.
 */
public class EventInformationActivity_ViewBinding implements Unbinder {
  private EventInformationActivity target;

  @UiThread
  public EventInformationActivity_ViewBinding(EventInformationActivity target) {
    // The decor view is the window's root, which contains the content installed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventInformationActivity_ViewBinding(EventInformationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventImgBG = Utils.findRequiredViewAsType(source, R.id.eventImgBG, "field 'eventImgBG'", ImageView.class);
    target.userImgRound = Utils.findRequiredViewAsType(source, R.id.userImgRound, "field 'userImgRound'", CircularImageView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.tvEventDescription = Utils.findRequiredViewAsType(source, R.id.tvEventDescription, "field 'tvEventDescription'", TextView.class);
    target.listSubEvents = Utils.findRequiredViewAsType(source, R.id.listSubEvents, "field 'listSubEvents'", RecyclerView.class);
    target.progressEventDetails = Utils.findRequiredViewAsType(source, R.id.progressEventDetails, "field 'progressEventDetails'", ProgressBar.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInformationActivity target = this.target;
    // Copying target to a local lets the fields be cleared after this.target is dropped; a null
    // here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.eventImgBG = null;
    target.userImgRound = null;
    target.tvEventName = null;
    target.tvEventDescription = null;
    target.listSubEvents = null;
    target.progressEventDetails = null;
    target.nestedScroll = null;
  }
}
