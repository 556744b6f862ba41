/*
 * Binds the five views of MyScheduleSpeakersFragment to its fields and clears them again. The
 * constructor finds each id under the given root view and casts it to the field's type. A missing
 * view or wrong type makes findRequiredViewAsType throw, naming the field. unbind sets every field
 * to null and can succeed only once.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MyScheduleSpeakersFragment_ViewBinding implements Unbinder {
  private MyScheduleSpeakersFragment target;

  @UiThread
  public MyScheduleSpeakersFragment_ViewBinding(MyScheduleSpeakersFragment target, View source) {
    this.target = target;

    // The field rvSpeaker is read from the ReSpeaker id; all five lookups are required.
    target.rvSpeaker = Utils.findRequiredViewAsType(source, R.id.ReSpeaker, "field 'rvSpeaker'", RecyclerView.class);
    target.progressMySpeaker = Utils.findRequiredViewAsType(source, R.id.progressMySpeaker, "field 'progressMySpeaker'", ProgressBar.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    target.swipeRefreshMySpeakers = Utils.findRequiredViewAsType(source, R.id.swipeRefreshMySpeakers, "field 'swipeRefreshMySpeakers'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScheduleSpeakersFragment target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpeaker = null;
    target.progressMySpeaker = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
    target.swipeRefreshMySpeakers = null;
  }
}
