/*
 * Binds an image-post row holder to the views in its layout and later releases them. The
 * constructor finds each id in source and stores the view, cast to the declared class, in the
 * matching holder field. unbind clears those same eleven fields and the held target, so it must
 * come after construction and may run only once.
 */
package lorlavia.com.bnievents.newsfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class NewsFeedAdapter$MyFeedImagePostHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. After that it is null, and a second unbind call
   * checks for that null.
   */
  private NewsFeedAdapter.MyFeedImagePostHolder target;

  @UiThread
  public NewsFeedAdapter$MyFeedImagePostHolder_ViewBinding(NewsFeedAdapter.MyFeedImagePostHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or if the view is not of the given
    // class. The quoted field name goes into that error, so a layout missing any of these ids
    // fails here rather than when the holder first uses the view.
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.lin_comment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'lin_comment'", LinearLayout.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedAdapter.MyFeedImagePostHolder target = this.target;
    // this.target is cleared before the fields, so a repeated call fails at this check instead of
    // working on a holder that has already been emptied.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps its layout's views reachable.
    // From here on, every one of these holder fields reads null.
    target.cir_user_pic = null;
    target.tv_user_name = null;
    target.tv_location = null;
    target.tv_msg = null;
    target.iv_image = null;
    target.iv_like = null;
    target.tv_like = null;
    target.tv_time = null;
    target.lin_comment = null;
    target.tv_comments = null;
    target.lin_like = null;
  }
}
