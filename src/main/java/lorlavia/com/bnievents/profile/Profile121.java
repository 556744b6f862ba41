/*
 * Shows a member's profile, fetched once from the server using the userId passed in the launching
 * intent, and offers dial, email and one-to-one meeting actions. onCreate binds the views, sets up
 * the toolbar and three collapsible sections, creates the REST service and then requests the
 * profile. The RxJava request runs on an IO thread and delivers its LoginResponse on the main
 * thread, where onNext fills the text views. What the one-to-one button does depends on the plan
 * value from preferences and the pla121 flag set by that response, so the result changes once the
 * response arrives.
 */
package lorlavia.com.bnievents.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.events.plan121.Plan121Fragment;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;
import lorlavia.com.bnievents.utility.ViewAnimation;

public class Profile121 extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnPlan121)
    TextView btnPlan121;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedContent;

    @BindView(R.id.user_profile_image)
    CircularImageView userProfileImage;

    @BindView(R.id.progressProfile)
    ProgressBar progressProfile;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvChapterName)
    TextView tvChapterName;

    /* Business Details */
    @BindView(R.id.et_b_name)
    TextView etBName;

    @BindView(R.id.tvBusinessIndustry)
    TextView tvBusinessIndustry;

    @BindView(R.id.tvBusinessCategory)
    TextView tvBusinessCategory;

    @BindView(R.id.et_b_contact)
    TextView etBContact;

    @BindView(R.id.et_b_email)
    TextView etBEmail;

    @BindView(R.id.et_b_keywords)
    TextView etBKeywords;

    @BindView(R.id.et_facebook)
    TextView etFacebook;

    @BindView(R.id.et_linkedin)
    TextView etLinkedin;

    @BindView(R.id.tvAboutB)
    TextView tvAboutB;

    @BindView(R.id.iv_camera)
    ImageView ivCamera;

    @BindView(R.id.imgBadge)
    ImageView imgBadge;

    /* Profile Details */
    @BindView(R.id.et_goal)
    TextView etGoal;

    @BindView(R.id.et_accomplish)
    TextView etAccomplish;

    @BindView(R.id.et_intrest)
    TextView etIntrest;

    @BindView(R.id.et_skills)
    TextView etSkills;

    @BindView(R.id.et_ideal_reff)
    TextView etIdealReff;

    @BindView(R.id.et_top_product)
    TextView etTopProduct;

    @BindView(R.id.et_problem_solved)
    TextView etProblemSolved;

    @BindView(R.id.et_fav_bni_story)
    TextView etFavBniStory;

    @BindView(R.id.et_network)
    TextView etNetwork;

    @BindView(R.id.et_what_i_gave)
    TextView etWhatIGave;

    /**
     * Created in onCreate before getProfile runs, which needs it.
     */
    private RestCall call;
    /**
     * userId comes from the intent extra and selects whose profile is loaded; planType is read
     * from preferences once in onCreate.
     */
    String userId, planType;

    PreferenceManager preferenceManager;

    // initialize the view
    private View lyt_expand_text ;
    private View lyt_expand_text1 ;
    private View lyt_expand_text2 ;

    // initialize hide and show button makes it easier to hide and show the content
    private Button bt_hide_text ;
    private Button bt_hide_text1 ;
    private Button bt_hide_text2 ;

    private CardView bt_toggle_text ;
    private CardView bt_toggle_text1 ;
    private CardView bt_toggle_text2 ;

    private ImageButton a1, a2, a3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_121);
        // Binding has to happen before initToolbar and the visibility checks below touch the bound
        // views.
        ButterKnife.bind(this);


        preferenceManager = new PreferenceManager(this);

        initToolbar();
        // initComponent collapses all three sections so they start in step with arrows at rotation
        // 0.
        initComponent();

        call = RestClient.createService(RestCall.class, "");

        // The extra is required: without it userId is null and the equalsIgnoreCase call below
        // throws NullPointerException.
        userId = getIntent().getStringExtra("userId");

        // The meeting button is hidden when the profile shown belongs to the registered user,
        // compared case-insensitively.
        if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            btnPlan121.setVisibility(View.GONE);
        } else {
            btnPlan121.setVisibility(View.VISIBLE);
        }

        planType = preferenceManager.getPlan();
        getProfile();

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // close the screen when the toolbar's up button is pressed
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stays false until a successful profile response arrives, so a tap before then shows Access
     * Denied unless the plan check matches first.
     */
    boolean pla121 = false;

    @OnClick(R.id.btnPlan121)
    void btnPlan121() {
        // The plan value "2" is checked first, so it shows the dialog whatever pla121 holds.
        if (planType.equalsIgnoreCase("2")) {
            Tools.alertDialogSingleButton(Profile121.this, "", "Your plan does not have a permission for One to One meeting");
        } else if (pla121) {
            // The fragment receives the viewed member's id and is shown as a dialog.
            Plan121Fragment planDyanmicFragment = new Plan121Fragment(userId);
            planDyanmicFragment.show(getSupportFragmentManager(), "");
        } else {
            Toast.makeText(this, "Access Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.imgCall)
    void imgCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + etBContact.getText().toString().trim()));
        startActivity(callIntent);
    }

    @OnClick(R.id.imgEmail)
    void imgEmail() {
        // Uri.fromParts encodes the business email as a mailto address, and the chooser lets the
        // user pick the mail app.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", etBEmail.getText().toString(), null)), ""));
    }

    private void getProfile() {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, because onNext updates views.
        call.getProfile("API_KEY_PLACEHOLDER", "profile", userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressProfile.setVisibility(View.GONE);
                        Toast.makeText(Profile121.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginResponse response) {

                        // Only a success value of "200" fills the screen; any other value leaves
                        // the progress bar showing and the content hidden.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            // Recorded before the views are filled so the meeting button reflects
                            // this member's permission from now on.
                            pla121 = response.isPlan121();

                            progressProfile.setVisibility(View.GONE);
                            nestedContent.setVisibility(View.VISIBLE);

                            txtName.setText(response.getFullName());
                            tvEmail.setText(response.getEmail());
                            tvChapterName.setText(response.getChapterName());
                            etBName.setText(response.getBusinessName());
                            // The industry field shows the business category and the category
                            // field shows the sub-category.
                            tvBusinessIndustry.setText(response.getBusinessCategory());
                            tvBusinessCategory.setText(response.getBusinessSubCategory());
                            etBContact.setText(response.getBusinessContact());
                            etBEmail.setText(response.getBusinessEmail());
                            etBKeywords.setText(response.getBusinessKeyword());
                            etFacebook.setText(response.getFbUrl());
                            etLinkedin.setText(response.getLinkedinUrl());

                            // The badge is only ever made visible here; a response without "1"
                            // leaves it as the layout set it.
                            if (response.getMemberBadge().equalsIgnoreCase("1")) {
                                imgBadge.setVisibility(View.VISIBLE);
                            }

                            // A description longer than 200 characters is cut to four lines with a
                            // "...More" link. For example, 250 characters is shortened, while
                            // exactly 200 is shown in full.
                            if (response.getBusinessAbout().length() > 200) {
                                tvAboutB.setText(response.getBusinessAbout());
                                Tools.makeTextViewResizable(tvAboutB, 4, "...More", true);
                            } else {
                                tvAboutB.setText(response.getBusinessAbout());
                            }

                            Tools.displayImageURL(Profile121.this, userProfileImage, response.getProfile());

                            etGoal.setText(response.getGoals());
                            etAccomplish.setText(response.getAccomplishments());
                            etIntrest.setText(response.getInterests());
                            etNetwork.setText(response.getNetworks());
                            etSkills.setText(response.getSkills());
                            etIdealReff.setText(response.getIdealReferral());
                            etTopProduct.setText(response.getTopProduct());
                            etProblemSolved.setText(response.getTopProblemSolved());
                            etFavBniStory.setText(response.getFavouriteBniStory());
                            etWhatIGave.setText(response.getMyGive());
                        }
                    }
                });
    }

    // method for init view component
    private void initComponent() {

        // These views are looked up by hand, after ButterKnife.bind has already run in onCreate.
        bt_toggle_text = (CardView) findViewById(R.id.bt_toggle_text);
        bt_toggle_text1 = (CardView) findViewById(R.id.bt_toggle_text1);
        bt_toggle_text2 = (CardView) findViewById(R.id.bt_toggle_text2);

        a1 = (ImageButton) findViewById(R.id.a1);
        a2 = (ImageButton) findViewById(R.id.a2);
        a3 = (ImageButton) findViewById(R.id.a3);

        bt_hide_text = (Button) findViewById(R.id.bt_hide_text);
        bt_hide_text1 = (Button) findViewById(R.id.bt_hide_text1);
        bt_hide_text2 = (Button) findViewById(R.id.bt_hide_text2);

        lyt_expand_text = (View) findViewById(R.id.lyt_expand_text);
        lyt_expand_text1 = (View) findViewById(R.id.lyt_expand_text1);
        lyt_expand_text2 = (View) findViewById(R.id.lyt_expand_text2);

        lyt_expand_text.setVisibility(View.GONE);
        lyt_expand_text1.setVisibility(View.GONE);
        lyt_expand_text2.setVisibility(View.GONE);

        // The card, the arrow and the hide button of a section all call toggleSectionText with the
        // same arrow and layout, so whichever one is tapped flips the same open or closed state.
        bt_toggle_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a1, lyt_expand_text);
            }
        });

        a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a1, lyt_expand_text);
            }
        });

        bt_hide_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a1, lyt_expand_text);
            }
        });

        bt_toggle_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a2, lyt_expand_text1);
            }
        });

        a2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a2, lyt_expand_text1);
            }
        });

        bt_hide_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a2, lyt_expand_text1);
            }
        });

        bt_toggle_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a3, lyt_expand_text2);
            }
        });

        a3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a3, lyt_expand_text2);
            }
        });

        bt_hide_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSectionText(a3, lyt_expand_text2);
            }
        });

    }

    // method for toggle view text
    private void toggleSectionText(View view, View view2) {
        // toggleArrow both turns the arrow and reports the new state: the section expands only if
        // the arrow was at rotation 0.
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(view2, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {

                }
            });
        } else {
            // The collapse branch passes no listener, unlike expand.
            ViewAnimation.collapse(view2);
        }
    }

    public boolean toggleArrow(View view) {
        // The angle is read while a previous 200 ms animation may still be running. A tap during
        // the turn back to 0 sees a non-zero angle, aims at 0 again and returns false, so the
        // section collapses again instead of expanding.
        if (view.getRotation() == 0) {
            // The arrow turns to 180 degrees to mark the section as open.
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

}
