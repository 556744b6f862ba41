/*
 * Binds a video-post row holder to the eight views of its layout: the shared user and post text
 * views, a VideoView and the like views. The constructor looks each view up in source by id and
 * class. unbind, allowed once, nulls those fields and the target.
 */
package lorlavia.com.bnievents.newsfeed;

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

public class NewsFeedAdapter$MyFeedVideoPostHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the single allowed unbind. The null check in unbind relies
   * on it.
   */
  private NewsFeedAdapter.MyFeedVideoPostHolder target;

  @UiThread
  public NewsFeedAdapter$MyFeedVideoPostHolder_ViewBinding(NewsFeedAdapter.MyFeedVideoPostHolder target,
      View source) {
    this.target = target;

    // Every lookup requires its id to exist in source with the stated class, or it throws naming
    // the field. vid_view must therefore be a VideoView in the video layout.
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
    NewsFeedAdapter.MyFeedVideoPostHolder target = this.target;
    // Guards against a double unbind. target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight view references, including vid_view, so the holder stops pointing at its
    // layout.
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
