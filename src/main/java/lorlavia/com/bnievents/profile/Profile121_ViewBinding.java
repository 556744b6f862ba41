/*
 * Binds the views of the Profile121 screen's layout into that screen's fields and sends taps on
 * three views to its handler methods, then undoes all of it in unbind. The constructor finds each
 * view by resource id under a root view, casts it to the field's type and assigns it. Three views
 * also get click listeners that call btnPlan121, imgCall and imgEmail on the target. Those three
 * views are kept in this object's own fields, since the target has no field for two of them and
 * unbind needs all three to remove their listeners. Build the binding only after the layout is
 * inflated, and call unbind at most once.
 */
package lorlavia.com.bnievents.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class Profile121_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets it to null, and a null value then signals that the
   * bindings were already cleared.
   */
  private Profile121 target;

  /**
   * Views that got click listeners in the constructor, kept so unbind can detach them: this one is
   * the plan button, and the next two are the call and email icons.
   */
  private View view2131296412;

  private View view2131296641;

  private View view2131296645;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the first required lookup throws.
   */
  @UiThread
  public Profile121_ViewBinding(Profile121 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Profile121_ViewBinding(final Profile121 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The plan button is found once and used three ways: cast into the btnPlan121 field, given a
    // listener, and saved as a raw view for unbind.
    view = Utils.findRequiredView(source, R.id.btnPlan121, "field 'btnPlan121' and method 'btnPlan121'");
    target.btnPlan121 = Utils.castView(view, R.id.btnPlan121, "field 'btnPlan121'", TextView.class);
    view2131296412 = view;
    // The debouncing listener ignores further clicks until the main thread handles its next posted
    // task, so a quick double tap calls btnPlan121 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlan121();
      }
    });
    target.nestedContent = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedContent'", NestedScrollView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'userProfileImage'", CircularImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.etBName = Utils.findRequiredViewAsType(source, R.id.et_b_name, "field 'etBName'", TextView.class);
    target.tvBusinessIndustry = Utils.findRequiredViewAsType(source, R.id.tvBusinessIndustry, "field 'tvBusinessIndustry'", TextView.class);
    target.tvBusinessCategory = Utils.findRequiredViewAsType(source, R.id.tvBusinessCategory, "field 'tvBusinessCategory'", TextView.class);
    target.etBContact = Utils.findRequiredViewAsType(source, R.id.et_b_contact, "field 'etBContact'", TextView.class);
    target.etBEmail = Utils.findRequiredViewAsType(source, R.id.et_b_email, "field 'etBEmail'", TextView.class);
    target.etBKeywords = Utils.findRequiredViewAsType(source, R.id.et_b_keywords, "field 'etBKeywords'", TextView.class);
    target.etFacebook = Utils.findRequiredViewAsType(source, R.id.et_facebook, "field 'etFacebook'", TextView.class);
    target.etLinkedin = Utils.findRequiredViewAsType(source, R.id.et_linkedin, "field 'etLinkedin'", TextView.class);
    target.etGoal = Utils.findRequiredViewAsType(source, R.id.et_goal, "field 'etGoal'", TextView.class);
    target.etAccomplish = Utils.findRequiredViewAsType(source, R.id.et_accomplish, "field 'etAccomplish'", TextView.class);
    target.etIntrest = Utils.findRequiredViewAsType(source, R.id.et_intrest, "field 'etIntrest'", TextView.class);
    target.etNetwork = Utils.findRequiredViewAsType(source, R.id.et_network, "field 'etNetwork'", TextView.class);
    target.etSkills = Utils.findRequiredViewAsType(source, R.id.et_skills, "field 'etSkills'", TextView.class);
    target.etIdealReff = Utils.findRequiredViewAsType(source, R.id.et_ideal_reff, "field 'etIdealReff'", TextView.class);
    target.etTopProduct = Utils.findRequiredViewAsType(source, R.id.et_top_product, "field 'etTopProduct'", TextView.class);
    target.etProblemSolved = Utils.findRequiredViewAsType(source, R.id.et_problem_solved, "field 'etProblemSolved'", TextView.class);
    target.etFavBniStory = Utils.findRequiredViewAsType(source, R.id.et_fav_bni_story, "field 'etFavBniStory'", TextView.class);
    target.etWhatIGave = Utils.findRequiredViewAsType(source, R.id.et_what_i_gave, "field 'etWhatIGave'", TextView.class);
    target.tvAboutB = Utils.findRequiredViewAsType(source, R.id.tvAboutB, "field 'tvAboutB'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.progressProfile = Utils.findRequiredViewAsType(source, R.id.progressProfile, "field 'progressProfile'", ProgressBar.class);
    // The call and email icons are bound for clicks only, so their views exist in this binding and
    // nowhere in the target.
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
    // Reads the target into a local before clearing the field, so a second unbind hits the null
    // check and throws instead of passing silently.
    Profile121 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a new binding added above needs a
    // matching line here, or the screen keeps that view after unbind.
    target.toolbar = null;
    target.btnPlan121 = null;
    target.nestedContent = null;
    target.userProfileImage = null;
    target.txtName = null;
    target.imgBadge = null;
    target.ivCamera = null;
    target.tvChapterName = null;
    target.etBName = null;
    target.tvBusinessIndustry = null;
    target.tvBusinessCategory = null;
    target.etBContact = null;
    target.etBEmail = null;
    target.etBKeywords = null;
    target.etFacebook = null;
    target.etLinkedin = null;
    target.etGoal = null;
    target.etAccomplish = null;
    target.etIntrest = null;
    target.etNetwork = null;
    target.etSkills = null;
    target.etIdealReff = null;
    target.etTopProduct = null;
    target.etProblemSolved = null;
    target.etFavBniStory = null;
    target.etWhatIGave = null;
    target.tvAboutB = null;
    target.tvEmail = null;
    target.progressProfile = null;

    // Each anonymous listener captures the final target, so detaching them cuts the path from any
    // surviving view back to the screen. These fields are never null at this point, because the
    // constructor assigns all three or throws.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
