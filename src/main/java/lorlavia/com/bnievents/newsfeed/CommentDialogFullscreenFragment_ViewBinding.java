/*
 * Binds the fragment's six view fields from its layout and routes two buttons to its handlers:
 * fab_comment_add runs fab_comment_add() and bt_close runs bt_close(). Both clicks go through
 * DebouncingOnClickListener, which ButterKnife uses to drop rapid repeat clicks. The clickable
 * views are kept in fields so that unbind can remove their listeners after nulling the fragment's
 * fields.
 */
package lorlavia.com.bnievents.newsfeed;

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

public class CommentDialogFullscreenFragment_ViewBinding implements Unbinder {
  private CommentDialogFullscreenFragment target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View view2131296581;

  private View view2131296397;

  @UiThread
  public CommentDialogFullscreenFragment_ViewBinding(final CommentDialogFullscreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_comments, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field, through the cast, and the click handler.
    view = Utils.findRequiredView(source, R.id.fab_comment_add, "field 'fab_comment_add' and method 'fab_comment_add'");
    target.fab_comment_add = Utils.castView(view, R.id.fab_comment_add, "field 'fab_comment_add'", FloatingActionButton.class);
    view2131296581 = view;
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
    // bt_close has no field on the fragment; it is found here only to attach the handler, and it
    // is kept for unbind.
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
    CommentDialogFullscreenFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fab_comment_add = null;
    target.tv_post_title = null;
    target.rel_root = null;
    target.progressBar = null;
    target.tv_no_data = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
