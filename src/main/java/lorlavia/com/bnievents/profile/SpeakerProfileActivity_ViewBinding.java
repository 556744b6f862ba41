/*
 * Connects SpeakerProfileActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each id under a root view, which by default is the window's decor view,
 * casts it to the field's type and stores it in the activity. The going and share layouts also get
 * click listeners that call relLayGoing() and relLayShare(). unbind() clears every field and both
 * listeners and may run only once.
 */
package lorlavia.com.bnievents.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class SpeakerProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SpeakerProfileActivity target;

  /**
   * Kept only so unbind can remove the going layout's click listener.
   */
  private View view2131296894;

  /**
   * Kept only so unbind can remove the share layout's click listener.
   */
  private View view2131296897;

  @UiThread
  public SpeakerProfileActivity_ViewBinding(SpeakerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerProfileActivity_ViewBinding(final SpeakerProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the description names the field
    // and method bound to it for that failure.
    view = Utils.findRequiredView(source, R.id.relLayGoing, "field 'relLayGoing' and method 'relLayGoing'");
    target.relLayGoing = Utils.castView(view, R.id.relLayGoing, "field 'relLayGoing'", RelativeLayout.class);
    view2131296894 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two seat dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relLayGoing();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgSpeakerProfile = Utils.findRequiredViewAsType(source, R.id.imgSpeakerProfile, "field 'imgSpeakerProfile'", CircularImageView.class);
    target.tvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tvSpeakerName, "field 'tvSpeakerName'", TextView.class);
    target.tvSpeakerCompany = Utils.findRequiredViewAsType(source, R.id.tvSpeakerCompany, "field 'tvSpeakerCompany'", TextView.class);
    target.tvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tvSpeakerDesignation, "field 'tvSpeakerDesignation'", TextView.class);
    target.imgGoing = Utils.findRequiredViewAsType(source, R.id.imgGoing, "field 'imgGoing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relLayShare, "field 'relLayShare' and method 'relLayShare'");
    target.relLayShare = Utils.castView(view, R.id.relLayShare, "field 'relLayShare'", RelativeLayout.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relLayShare();
      }
    });
    target.imgGoing2 = Utils.findRequiredViewAsType(source, R.id.imgGoing2, "field 'imgGoing2'", ImageView.class);
    target.tvSpeakerTiming = Utils.findRequiredViewAsType(source, R.id.tvSpeakerTiming, "field 'tvSpeakerTiming'", TextView.class);
    target.tvSpeakerBio = Utils.findRequiredViewAsType(source, R.id.tvSpeakerBio, "field 'tvSpeakerBio'", TextView.class);
    target.tvSpeakerNetworking = Utils.findRequiredViewAsType(source, R.id.tvSpeakerNetworking, "field 'tvSpeakerNetworking'", TextView.class);
    target.tvGoing = Utils.findRequiredViewAsType(source, R.id.tvGoing, "field 'tvGoing'", TextView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", CircularImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", CircularImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircularImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", CircularImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", CircularImageView.class);
    target.relLayUsers = Utils.findRequiredViewAsType(source, R.id.relLayUsers, "field 'relLayUsers'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerProfileActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayGoing = null;
    target.toolbar = null;
    target.imgSpeakerProfile = null;
    target.tvSpeakerName = null;
    target.tvSpeakerCompany = null;
    target.tvSpeakerDesignation = null;
    target.imgGoing = null;
    target.relLayShare = null;
    target.imgGoing2 = null;
    target.tvSpeakerTiming = null;
    target.tvSpeakerBio = null;
    target.tvSpeakerNetworking = null;
    target.tvGoing = null;
    target.img5 = null;
    target.img4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.relLayUsers = null;
    target.progress = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}
