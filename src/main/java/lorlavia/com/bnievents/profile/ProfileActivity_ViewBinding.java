/*
 * Binds the ProfileActivity layout's views into the activity's fields: text inputs, two spinners,
 * a swipe-refresh container and several images. It also wires five click targets to the activity's
 * iv_camera, edit, save, imgCall and imgEmail methods. The constructor finds each id under a root
 * view, casts the view and assigns it, and for clickable views installs a listener that forwards
 * the tap to the target. The five clickable views are kept here so unbind can remove their
 * listeners after nulling every field. Bind after the content view is set, and unbind at most
 * once, since a second call throws.
 */
package lorlavia.com.bnievents.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and any later unbind call is then rejected.
   */
  private ProfileActivity target;

  /**
   * Views whose listeners unbind must remove, in constructor order: camera, edit, save, call and
   * email.
   */
  private View view2131296672;

  private View view2131296673;

  private View view2131296680;

  private View view2131296641;

  private View view2131296645;

  /**
   * Uses the decor view as the search root, so the content view must already be set; a missing
   * view makes the first required lookup throw IllegalStateException.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rellayProfile = Utils.findRequiredViewAsType(source, R.id.rellayProfile, "field 'rellayProfile'", RelativeLayout.class);
    target.nested_content = Utils.findRequiredViewAsType(source, R.id.nested_content, "field 'nested_content'", NestedScrollView.class);
    target.user_profile_image = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'user_profile_image'", ImageView.class);
    target.et_name_user = Utils.findRequiredViewAsType(source, R.id.et_name_user, "field 'et_name_user'", EditText.class);
    target.et_user_mobile = Utils.findRequiredViewAsType(source, R.id.et_user_mobile, "field 'et_user_mobile'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // iv_camera is cast to RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass, and the whole container receives the tap.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'iv_camera'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", RelativeLayout.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_camera();
      }
    });
    // Edit and save follow the same steps: find, cast into the field, attach a listener, keep the
    // view for unbind. Their handlers are named edit and save, not after the fields.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'edit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'save'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
    view2131296680 = view;
    // The debouncing listener drops further clicks until the main thread runs its next posted
    // task, so a double tap on save calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
    target.et_b_name = Utils.findRequiredViewAsType(source, R.id.et_b_name, "field 'et_b_name'", EditText.class);
    target.et_b_keywords = Utils.findRequiredViewAsType(source, R.id.et_b_keywords, "field 'et_b_keywords'", EditText.class);
    target.et_b_email = Utils.findRequiredViewAsType(source, R.id.et_b_email, "field 'et_b_email'", EditText.class);
    target.et_b_contact = Utils.findRequiredViewAsType(source, R.id.et_b_contact, "field 'et_b_contact'", EditText.class);
    target.et_facebook = Utils.findRequiredViewAsType(source, R.id.et_facebook, "field 'et_facebook'", EditText.class);
    target.et_linkedin = Utils.findRequiredViewAsType(source, R.id.et_linkedin, "field 'et_linkedin'", EditText.class);
    target.et_chapter_name = Utils.findRequiredViewAsType(source, R.id.et_chapter_name, "field 'et_chapter_name'", EditText.class);
    target.sp_b_industry = Utils.findRequiredViewAsType(source, R.id.sp_b_industry, "field 'sp_b_industry'", Spinner.class);
    target.sp_b_category = Utils.findRequiredViewAsType(source, R.id.sp_b_category, "field 'sp_b_category'", Spinner.class);
    target.et_goal = Utils.findRequiredViewAsType(source, R.id.et_goal, "field 'et_goal'", EditText.class);
    target.et_accomplish = Utils.findRequiredViewAsType(source, R.id.et_accomplish, "field 'et_accomplish'", EditText.class);
    target.et_intrest = Utils.findRequiredViewAsType(source, R.id.et_intrest, "field 'et_intrest'", EditText.class);
    target.et_network = Utils.findRequiredViewAsType(source, R.id.et_network, "field 'et_network'", EditText.class);
    target.et_skills = Utils.findRequiredViewAsType(source, R.id.et_skills, "field 'et_skills'", EditText.class);
    target.etAboutB = Utils.findRequiredViewAsType(source, R.id.etAboutB, "field 'etAboutB'", EditText.class);
    target.et_ideal_reff = Utils.findRequiredViewAsType(source, R.id.et_ideal_reff, "field 'et_ideal_reff'", EditText.class);
    target.et_top_product = Utils.findRequiredViewAsType(source, R.id.et_top_product, "field 'et_top_product'", EditText.class);
    target.et_problem_solved = Utils.findRequiredViewAsType(source, R.id.et_problem_solved, "field 'et_problem_solved'", EditText.class);
    target.et_fav_bni_story = Utils.findRequiredViewAsType(source, R.id.et_fav_bni_story, "field 'et_fav_bni_story'", EditText.class);
    target.et_what_i_gave = Utils.findRequiredViewAsType(source, R.id.et_what_i_gave, "field 'et_what_i_gave'", EditText.class);
    target.tvAboutB = Utils.findRequiredViewAsType(source, R.id.tvAboutB, "field 'tvAboutB'", TextView.class);
    target.tvBusinessCat = Utils.findRequiredViewAsType(source, R.id.tvBusinessCat, "field 'tvBusinessCat'", TextView.class);
    target.tvBusinessSubCat = Utils.findRequiredViewAsType(source, R.id.tvBusinessSubCat, "field 'tvBusinessSubCat'", TextView.class);
    target.swipProfile = Utils.findRequiredViewAsType(source, R.id.swipProfile, "field 'swipProfile'", SwipeRefreshLayout.class);
    // The call and email icons are bound for clicks only, with no target field, so this binding
    // holds their only references.
    view = Utils.findRequiredView(source, R.id.imgCall, "method 'imgCall'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEmail, "method 'imgEmail'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then null-checking makes a repeated unbind throw rather than clear an
    // already cleared activity.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a binding added above without a
    // matching line here leaves the activity holding that view after unbind.
    target.toolbar = null;
    target.rellayProfile = null;
    target.nested_content = null;
    target.user_profile_image = null;
    target.et_name_user = null;
    target.et_user_mobile = null;
    target.et_email = null;
    target.iv_camera = null;
    target.iv_edit = null;
    target.iv_save = null;
    target.imgBadge = null;
    target.et_b_name = null;
    target.et_b_keywords = null;
    target.et_b_email = null;
    target.et_b_contact = null;
    target.et_facebook = null;
    target.et_linkedin = null;
    target.et_chapter_name = null;
    target.sp_b_industry = null;
    target.sp_b_category = null;
    target.et_goal = null;
    target.et_accomplish = null;
    target.et_intrest = null;
    target.et_network = null;
    target.et_skills = null;
    target.etAboutB = null;
    target.et_ideal_reff = null;
    target.et_top_product = null;
    target.et_problem_solved = null;
    target.et_fav_bni_story = null;
    target.et_what_i_gave = null;
    target.tvAboutB = null;
    target.tvBusinessCat = null;
    target.tvBusinessSubCat = null;
    target.swipProfile = null;

    // Each anonymous listener captures the final target, so detaching them stops a surviving view
    // from keeping the activity reachable. All five fields are non-null here, because the
    // constructor assigns each one or throws before finishing.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
