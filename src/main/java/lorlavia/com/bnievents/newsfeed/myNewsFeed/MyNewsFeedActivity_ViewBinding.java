/*
 * Binds views from a MyNewsFeedActivity layout into the activity's fields by resource id and
 * routes the add button's clicks to the activity's fab_add method. unbind reverses this by nulling
 * every field and removing the listener. The constructor needs the activity's layout to be in
 * place already, and unbind works only once.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MyNewsFeedActivity_ViewBinding implements Unbinder {

    private MyNewsFeedActivity target;
    private View fabAddView;

    @UiThread
    public MyNewsFeedActivity_ViewBinding(MyNewsFeedActivity activity) {
        // The window's decor view is used as the search root, so the lookups cover the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyNewsFeedActivity_ViewBinding(final MyNewsFeedActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is absent or the view has another
        // type, and the quoted description names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_news_feed, "field 'recyclerView'", RecyclerView.class);
        View fab_add = Utils.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'fab_add'");
        target.fab_add = Utils.castView(fab_add, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
        // The button view is also kept here, because unbind still needs it to remove the listener
        // after the activity's field is nulled.
        fabAddView = fab_add;
        // This ButterKnife listener ignores further clicks until a reset posted to the main thread
        // runs, so a quick double tap calls fab_add only once.
        fab_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.fab_add();
            }
        });
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'progressBar'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_news_feed, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
        target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNewsFeedActivity target = this.target;
        // A second call finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.fab_add = null;
        target.rel_root = null;
        target.progressBar = null;
        target.swipeRefreshLayout = null;
        target.tvNoDataMessage = null;
        target.relLayEmptyData = null;

        fabAddView.setOnClickListener(null);
        fabAddView = null;
    }
}
