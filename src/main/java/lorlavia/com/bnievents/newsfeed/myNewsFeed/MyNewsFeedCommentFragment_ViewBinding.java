/*
 * Connects the fragment's fields to views in its layout and routes clicks on the add and close
 * buttons to its fab_comment_add and bt_close methods. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target; the two buttons get debouncing click
 * listeners. unbind undoes this by clearing the fields and removing the listeners, and it may run
 * only once.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class MyNewsFeedCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyNewsFeedCommentFragment target;

  /**
   * Holds the add button so that unbind can remove its click listener.
   */
  private View view2131296581;

  /**
   * Holds the close button, which has a click method but no field on the target.
   */
  private View view2131296397;

  @UiThread
  public MyNewsFeedCommentFragment_ViewBinding(final MyNewsFeedCommentFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, and the message names the field given in the
    // description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_comments, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the same view is cast and stored
    // and also gets the listener.
    view = Utils.findRequiredView(source, R.id.fab_comment_add, "field 'fab_comment_add' and method 'fab_comment_add'");
    target.fab_comment_add = Utils.castView(view, R.id.fab_comment_add, "field 'fab_comment_add'", FloatingActionButton.class);
    view2131296581 = view;
    // The debouncing listener passes clicks on to the fragment's method and drops repeats that
    // come in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_comment_add();
      }
    });
    target.tv_post_title = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tv_post_title'", TextView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'bt_close'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsFeedCommentFragment target = this.target;
    // A second call throws, since the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fab_comment_add = null;
    target.tv_post_title = null;
    target.rel_root = null;
    target.progressBar = null;
    target.tv_no_data = null;

    // Removing the listeners stops the detached views from holding the fragment through their
    // anonymous classes.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
