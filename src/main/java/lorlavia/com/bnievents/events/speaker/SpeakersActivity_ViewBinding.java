/*
 * Connects SpeakersActivity's view fields to the views in its layout and clears them again. The
 * constructors look up each id under a root view and assign the matching field. unbind() sets
 * every field to null and can run only once per binding.
 */
package lorlavia.com.bnievents.events.speaker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hootsuite.nachos.NachoTextView;

import lorlavia.com.bnievents.R;

public class SpeakersActivity_ViewBinding implements Unbinder {
  private SpeakersActivity target;

  @UiThread
  public SpeakersActivity_ViewBinding(SpeakersActivity target) {
    // Uses the window's decor view as the root so lookups cover the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakersActivity_ViewBinding(SpeakersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, quoting the
    // field name in the message. view1 needs only a plain View.
    target.rvSpeaker = Utils.findRequiredViewAsType(source, R.id.ReSpeaker, "field 'rvSpeaker'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_eventusermaster, "field 'toolbar'", Toolbar.class);
    target.relLay = Utils.findRequiredViewAsType(source, R.id.relLay, "field 'relLay'", RelativeLayout.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.progressSpeaker = Utils.findRequiredViewAsType(source, R.id.progressSpeaker, "field 'progressSpeaker'", ProgressBar.class);
    target.swipeRefreshSpeakers = Utils.findRequiredViewAsType(source, R.id.swipeRefreshSpeakers, "field 'swipeRefreshSpeakers'", SwipeRefreshLayout.class);
    target.et_tag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'et_tag'", NachoTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakersActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the activity's fields null, so they must not be read
    // after unbind.
    target.rvSpeaker = null;
    target.toolbar = null;
    target.relLay = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.progressSpeaker = null;
    target.swipeRefreshSpeakers = null;
    target.et_tag = null;
    target.view1 = null;
  }
}
