/*
 * Wires the eight view fields of MyNewsFeedAdapter.MyFeedVideoPostHolder to a video-post row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor picks this class by name, so
 * only the fields listed here are touched. Unlike the text and image bindings, it has no lookups
 * for the comment, delete or like-row views.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class MyNewsFeedAdapter$MyFeedVideoPostHolder_ViewBinding implements Unbinder {
  private MyNewsFeedAdapter.MyFeedVideoPostHolder target;

  @UiThread
  public MyNewsFeedAdapter$MyFeedVideoPostHolder_ViewBinding(
      MyNewsFeedAdapter.MyFeedVideoPostHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type in item_my_post_video throws an
    // error that cites the quoted field.
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.vid_view = Utils.findRequiredViewAsType(source, R.id.vid_view, "field 'vid_view'", VideoView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsFeedAdapter.MyFeedVideoPostHolder target = this.target;
    // unbind works only once; this.target is nulled right after the check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor set are cleared, in the same order.
    target.cir_user_pic = null;
    target.tv_user_name = null;
    target.tv_location = null;
    target.tv_msg = null;
    target.vid_view = null;
    target.iv_like = null;
    target.tv_like = null;
    target.tv_time = null;
  }
}
