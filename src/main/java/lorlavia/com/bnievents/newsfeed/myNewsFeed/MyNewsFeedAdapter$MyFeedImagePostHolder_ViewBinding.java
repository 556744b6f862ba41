/*
 * Wires the twelve view fields of MyNewsFeedAdapter.MyFeedImagePostHolder to the views of one
 * image-post row, and later clears them. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's binary class name plus _ViewBinding. It runs the constructor to
 * fill the fields and returns the object as the Unbinder, whose unbind may then be called once.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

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

public class MyNewsFeedAdapter$MyFeedImagePostHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MyNewsFeedAdapter.MyFeedImagePostHolder target;

  @UiThread
  public MyNewsFeedAdapter$MyFeedImagePostHolder_ViewBinding(
      MyNewsFeedAdapter.MyFeedImagePostHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing view
    // makes it throw with the quoted field name, so the row layout must hold every id below.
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
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsFeedAdapter.MyFeedImagePostHolder target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // lives on.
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
    target.imgDelete = null;
    target.lin_like = null;
  }
}
