/*
 * Looks up the four views of one comment row inside a row layout and stores them on a
 * CommentAdapter.MyHolderComment, then clears them again on unbind. The constructor fills each
 * field with Utils.findRequiredViewAsType, which in ButterKnife throws if the id is missing or the
 * view has another type.
 */
package lorlavia.com.bnievents.newsfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class CommentAdapter$MyHolderComment_ViewBinding implements Unbinder {
  private CommentAdapter.MyHolderComment target;

  @UiThread
  public CommentAdapter$MyHolderComment_ViewBinding(CommentAdapter.MyHolderComment target,
      View source) {
    // The holder is kept so that unbind can null the same fields later.
    this.target = target;

    target.iv_profile_comment = Utils.findRequiredViewAsType(source, R.id.iv_profile_comment, "field 'iv_profile_comment'", CircularImageView.class);
    target.tv_username_comment = Utils.findRequiredViewAsType(source, R.id.tv_username_comment, "field 'tv_username_comment'", TextView.class);
    target.tv_description_comment = Utils.findRequiredViewAsType(source, R.id.tv_description_comment, "field 'tv_description_comment'", TextView.class);
    target.tv_dateTime_comment = Utils.findRequiredViewAsType(source, R.id.tv_dateTime_comment, "field 'tv_dateTime_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.MyHolderComment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile_comment = null;
    target.tv_username_comment = null;
    target.tv_description_comment = null;
    target.tv_dateTime_comment = null;
  }
}
