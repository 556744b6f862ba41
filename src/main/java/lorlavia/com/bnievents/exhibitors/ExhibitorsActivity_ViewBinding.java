/*
 * Holds the view lookups that ButterKnife.bind(this) applies to ExhibitorsActivity. The
 * constructor fills each @BindView field from a root view, and unbind sets them back to null. The
 * target is kept only until unbind, which may be called just once.
 */
package lorlavia.com.bnievents.exhibitors;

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

import lorlavia.com.bnievents.R;

public class ExhibitorsActivity_ViewBinding implements Unbinder {
  private ExhibitorsActivity target;

  @UiThread
  public ExhibitorsActivity_ViewBinding(ExhibitorsActivity target) {
    // With no root given, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitorsActivity_ViewBinding(ExhibitorsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or belongs to another view type,
    // instead of leaving the field null.
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshExhibitors = Utils.findRequiredViewAsType(source, R.id.swipeRefreshExhibitors, "field 'swipeRefreshExhibitors'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorsActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress1 = null;
    target.toolbar = null;
    target.swipeRefreshExhibitors = null;
    target.recyclerView = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;
  }
}
