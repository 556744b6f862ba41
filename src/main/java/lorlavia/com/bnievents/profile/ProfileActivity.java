/*
 * Shows the signed-in member's profile and lets the member edit it. The profile comes from a
 * LoginResponse stored as JSON under the "loginData" preference, and the industry list comes from
 * the Paper cache. onCreate binds the views, fills every field through setUserData and sets up the
 * industry spinner so that each selection fetches that industry's categories. It then locks the
 * form with disableAllViews. The edit and save icons switch the form between read-only and
 * editable, and save posts the fields through updateProfile. A new photo from the camera or
 * gallery, taken once Dexter grants permissions, is read back out of the ImageView as Base64 JPEG
 * and uploaded by updateProfilePhoto, while pull-to-refresh re-fetches the profile in login; every
 * network call runs on the io scheduler and delivers its result on the main thread.
 */
package lorlavia.com.bnievents.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import io.paperdb.Paper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.BusinessCategoriesResponse;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.network.networkresponce.ProfilePhotoResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;
import lorlavia.com.bnievents.utility.ViewAnimation;

/**
 * Implements OnRefreshListener so that the swipe layout, registered in onCreate, calls onRefresh
 * on a pull-down gesture.
 */
public class ProfileActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvAboutB)
    TextView tvAboutB;
    @BindView(R.id.etAboutB)
    EditText etAboutB;
    @BindView(R.id.user_profile_image)
    ImageView user_profile_image;
    /**
     * The profile currently on screen. setUserData rebuilds it from the stored JSON, and edit,
     * updateProfile and getBusinessCat read it to preselect spinner items or to fill in a missing
     * sub-category.
     */
    LoginResponse loginResponse;
    /**
     * Backs the category spinner's adapter. getBusinessCat clears it at the start of each fetch
     * and refills it from the response before building a new adapter over it.
     */
    List<String> businessCategory;
    /**
     * Industry names read from the Paper key "business_industry"; a position in the industry
     * spinner is an index into this list.
     */
    List<String> businessIndustry;
    @BindView(R.id.rellayProfile)
    RelativeLayout rellayProfile;
    @BindView(R.id.nested_content)
    NestedScrollView nested_content;
    Uri file;
    @BindView(R.id.imgBadge)
    ImageView imgBadge;
    @BindView(R.id.tvBusinessCat)
    TextView tvBusinessCat;
    @BindView(R.id.tvBusinessSubCat)
    TextView tvBusinessSubCat;
    @BindView(R.id.swipProfile)
    SwipeRefreshLayout swipProfile;


    /**
     * Views for three collapsible sections. Each section has a header card, an arrow button, a
     * hide button and a content layout, paired by their numeric suffix (none, 1, 2 for the views;
     * a1, a2, a3 for the arrows).
     */
    private View lyt_expand_text, lyt_expand_text1, lyt_expand_text2;
    private CardView bt_toggle_text, bt_toggle_text1, bt_toggle_text2;
    private ImageButton a1, a2, a3;
    private Button bt_hide_text, bt_hide_text1, bt_hide_text2;
    @BindView(R.id.et_name_user)
    EditText et_name_user;
    @BindView(R.id.et_user_mobile)
    EditText et_user_mobile;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_chapter_name)
    EditText et_chapter_name;
    @BindView(R.id.et_b_name)
    EditText et_b_name;
    @BindView(R.id.et_b_contact)
    EditText et_b_contact;
    @BindView(R.id.et_b_email)
    EditText et_b_email;
    @BindView(R.id.et_b_keywords)
    EditText et_b_keywords;
    @BindView(R.id.et_linkedin)
    EditText et_linkedin;
    @BindView(R.id.et_facebook)
    EditText et_facebook;
    @BindView(R.id.et_goal)
    EditText et_goal;
    @BindView(R.id.et_accomplish)
    EditText et_accomplish;
    @BindView(R.id.et_network)
    EditText et_network;
    @BindView(R.id.et_intrest)
    EditText et_intrest;
    @BindView(R.id.et_skills)
    EditText et_skills;
    @BindView(R.id.et_ideal_reff)
    EditText et_ideal_reff;
    @BindView(R.id.et_top_product)
    EditText et_top_product;
    @BindView(R.id.et_problem_solved)
    EditText et_problem_solved;
    @BindView(R.id.et_fav_bni_story)
    EditText et_fav_bni_story;
    @BindView(R.id.et_what_i_gave)
    EditText et_what_i_gave;

    @BindView(R.id.sp_b_industry)
    Spinner sp_b_industry;
    @BindView(R.id.sp_b_category)
    Spinner sp_b_category;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.iv_camera)
    RelativeLayout iv_camera;
    /**
     * Built once in onCreate and shared by updateProfile, getBusinessCat and updateProfilePhoto;
     * login builds a separate instance of its own.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    private Uri imageUri;
    /**
     * Kept in a field so the upload callbacks can turn the same progress dialog into a success or
     * error dialog instead of opening a new one.
     */
    SweetAlertDialog sweetAlertDialog;
    int a = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // Paper must be initialised before Paper.book() is read a few lines below.
        Paper.init(this);
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");
        swipProfile.setOnRefreshListener(this);
        initToolbar();
        initComponent();
        // Must run before the spinner setup, because the selection loop and the category callback
        // both read loginResponse, which setUserData assigns.
        setUserData();
        // Any exception from reading the cache or building the adapter is swallowed, which leaves
        // the industry spinner without an adapter or listener.
        try {
            businessCategory = new ArrayList<>();
            businessIndustry = Paper.book().read("business_industry");
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                    businessIndustry);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_b_industry.setAdapter(dataAdapter);
            // The spinner reports a selection when its first item is laid out and again whenever
            // setSelection moves it to another position, so each of those events starts a category
            // fetch for the chosen industry.
            sp_b_industry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    getBusinessCat(businessIndustry.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }

        // Matches the stored business category against the industry names, ignoring case, and does
        // not break out of the loop, so the last match wins. For example, with ["Finance",
        // "Health"] and a stored "health", position 1 is selected.
        for (int i = 0; i < businessIndustry.size(); i++) {
            if (businessIndustry.get(i).equalsIgnoreCase(loginResponse.getBusinessCategory())) {
                sp_b_industry.setSelection(i);
            }
        }
        // The activity always opens read-only. This call also hides both spinners and shows their
        // text labels in their place.
        disableAllViews();
    }

    /**
     * Deserialises "loginData" into loginResponse and copies each value into its view. It runs on
     * create and after a successful save or refresh, so any text typed but not saved is
     * overwritten.
     */
    private void setUserData() {
        String json = preferenceManager.getKeyValueString("loginData");
        loginResponse = new Gson().fromJson(json, LoginResponse.class);
        // Loads the photo URL stored under "userProfile". The user drawable is shown while loading
        // and when the load fails, and DiskCacheStrategy.ALL caches both the source and the
        // resized image.
        Glide.with(this).load(preferenceManager.getKeyValueString("userProfile"))
                .apply(new RequestOptions().placeholder(R.drawable.user)
                        .error(R.drawable.user)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(user_profile_image);
        et_name_user.setText(loginResponse.getFullName());
        et_user_mobile.setText(loginResponse.getMobile());
        et_email.setText(loginResponse.getEmail());
        et_chapter_name.setText(loginResponse.getChapterName());
        et_b_name.setText(loginResponse.getBusinessName());
        et_b_contact.setText(loginResponse.getBusinessContact());
        et_b_email.setText(loginResponse.getBusinessEmail());
        et_b_keywords.setText(loginResponse.getBusinessKeyword());
        et_facebook.setText(loginResponse.getFbUrl());
        et_linkedin.setText(loginResponse.getLinkedinUrl());
        etAboutB.setText(loginResponse.getBusinessAbout());
        // In read mode these labels stand in for the spinners. The business category holds the
        // industry name and the sub-category holds the category name, which is what the two
        // spinner-matching loops compare against.
        tvBusinessCat.setText(loginResponse.getBusinessCategory());
        tvBusinessSubCat.setText(loginResponse.getBusinessSubCategory());
        // The badge is shown only when memberBadge equals "1". Nothing here hides it again, so
        // once made visible it stays visible for the life of the activity.
        if (loginResponse.getMemberBadge().equalsIgnoreCase("1")) {//Badge member
            imgBadge.setVisibility(View.VISIBLE);
        }
        // Both branches set the same text; only texts longer than 200 characters are also passed
        // to Tools.makeTextViewResizable with 4 lines and a "...More" label. A 250-character text
        // takes that path, while a 150-character text does not.
        if (loginResponse.getBusinessAbout().length() > 200) {
            tvAboutB.setText(loginResponse.getBusinessAbout());
            Tools.makeTextViewResizable(tvAboutB, 4, "...More", true);
        } else {
            tvAboutB.setText(loginResponse.getBusinessAbout());
        }
        et_goal.setText(loginResponse.getGoals());
        et_accomplish.setText(loginResponse.getAccomplishments());
        et_intrest.setText(loginResponse.getInterests());
        et_network.setText(loginResponse.getNetworks());
        et_skills.setText(loginResponse.getSkills());
        et_ideal_reff.setText(loginResponse.getIdealReferral());
        et_top_product.setText(loginResponse.getTopProduct());
        et_problem_solved.setText(loginResponse.getTopProblemSolved());
        et_fav_bni_story.setText(loginResponse.getFavouriteBniStory());
        et_what_i_gave.setText(loginResponse.getMyGive());


    }

    @OnClick(R.id.iv_camera)
    void iv_camera() {
        showDialog();
    }

    /**
     * Chooses the action by comparing the tapped label with string literals, so any change to a
     * label in options must be made in the matching equals check as well.
     */
    public void showDialog() {
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle("Select Option");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    // Asks for the camera permission and both storage permissions together. The
                    // capture intent starts only when all of them are granted; if any is denied,
                    // the chooser dialog simply stays open.
                    Dexter.withActivity(ProfileActivity.this)
                            .withPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                dialog.dismiss();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // Starts capture only when some installed app can handle
                                // ACTION_IMAGE_CAPTURE; otherwise nothing happens.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    // Request code 101 routes the result to the camera branch of
                                    // onActivityResult.
                                    startActivityForResult(intent, 101);
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            showPermissionRationale(token);
                        }
                    }).check();

                } else if (options[item].equals("Choose From Gallery")) {
                    Dexter.withActivity(ProfileActivity.this)
                            .withPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                dialog.dismiss();
                                Intent intent = new Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                // Request code 111 routes the result to the gallery branch of
                                // onActivityResult.
                                startActivityForResult(intent, 111);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            showPermissionRationale(token);
                        }
                    }).check();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();


    }

    @OnClick(R.id.imgCall)
    void imgCall() {
        // ACTION_DIAL opens the dialer pre-filled with the trimmed business contact number without
        // placing the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + et_b_contact.getText().toString().trim()));
        startActivity(intent);
    }

    @OnClick(R.id.imgEmail)
    void imgEmail() {
        // Builds a mailto URI from the business email field. The chooser is given an empty title
        // and lets the member pick an email app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", et_b_email.getText().toString(), null));
        startActivity(Intent.createChooser(intent, ""));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showPermissionRationale(final PermissionToken token) {
        new android.app.AlertDialog.Builder(this).setTitle("Permission")
                .setMessage("Please allow us to access photos, media and file on you device ?")
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        token.cancelPermissionRequest();
                    }
                }).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            token.continuePermissionRequest();
        }).setOnDismissListener(dialog -> token.cancelPermissionRequest())
                .show();
    }

    @OnClick(R.id.iv_edit)
    void edit() {
        iv_edit.setVisibility(View.GONE);
        iv_save.setVisibility(View.VISIBLE);

        tvAboutB.setVisibility(View.GONE);
        etAboutB.setVisibility(View.VISIBLE);
        sp_b_category.setVisibility(View.VISIBLE);
        sp_b_industry.setVisibility(View.VISIBLE);
        tvBusinessCat.setVisibility(View.GONE);
        tvBusinessSubCat.setVisibility(View.GONE);


        enableView(et_name_user);
        enableView(et_email);
        enableView(et_b_name);
        enableView(et_b_keywords);
        enableView(et_b_email);
        enableView(et_b_contact);
        enableView(et_facebook);
        enableView(et_linkedin);
        enableView(etAboutB);
        enableView(et_goal);
        enableView(et_accomplish);
        enableView(et_intrest);
        enableView(et_network);
        enableView(et_skills);
        enableView(et_ideal_reff);
        enableView(et_top_product);
        enableView(et_problem_solved);
        enableView(et_fav_bni_story);
        enableView(et_what_i_gave);

        sp_b_industry.setEnabled(true);
        sp_b_category.setEnabled(true);
        // Each call flips its section, so sections that were closed open and sections that were
        // open close; save flips them again.
        toggleSectionText(a1, lyt_expand_text);
        toggleSectionText(a2, lyt_expand_text1);
        toggleSectionText(a3, lyt_expand_text2);

        // Reselects the stored industry. If this moves the spinner to a new position, the listener
        // refetches categories and preselects the stored sub-category.
        for(int i = 0; i < businessIndustry.size(); i++) {
            if(businessIndustry.get(i).equalsIgnoreCase(loginResponse.getBusinessCategory())){
                sp_b_industry.setSelection(i);
            }
        }

    }

    @OnClick(R.id.iv_save)
    void save() {
        disableAllViews();
        toggleSectionText(a1, lyt_expand_text);
        toggleSectionText(a2, lyt_expand_text1);
        toggleSectionText(a3, lyt_expand_text2);
        updateProfile();

    }

    /**
     * Returns the form to read mode. Unlike edit, it also disables the mobile and chapter name
     * fields.
     */
    private void disableAllViews() {
        iv_edit.setVisibility(View.VISIBLE);
        iv_save.setVisibility(View.GONE);

        dissableView(et_name_user);
        dissableView(et_email);
        dissableView(et_b_name);
        dissableView(et_chapter_name);
        dissableView(et_user_mobile);
        dissableView(et_b_keywords);
        dissableView(et_b_email);
        dissableView(et_b_contact);
        dissableView(et_facebook);
        dissableView(et_linkedin);
        dissableView(etAboutB);

        tvAboutB.setVisibility(View.VISIBLE);
        etAboutB.setVisibility(View.GONE);

        sp_b_category.setVisibility(View.GONE);
        sp_b_industry.setVisibility(View.GONE);
        tvBusinessCat.setVisibility(View.VISIBLE);
        tvBusinessSubCat.setVisibility(View.VISIBLE);


        dissableView(et_goal);
        dissableView(et_accomplish);
        dissableView(et_intrest);
        dissableView(et_network);
        dissableView(et_skills);
        dissableView(et_ideal_reff);
        dissableView(et_top_product);
        dissableView(et_problem_solved);
        dissableView(et_fav_bni_story);
        dissableView(et_what_i_gave);

        sp_b_industry.setEnabled(false);
        sp_b_category.setEnabled(false);

    }

    /**
     * These views are looked up by id rather than bound with ButterKnife. Each section starts
     * collapsed, and its card, arrow and hide button all call the same toggle, so the only record
     * of whether a section is open is its arrow's rotation.
     */
    private void initComponent() {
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

    /**
     * Expands the layout when toggleArrow reports that the arrow started at 0 degrees and
     * collapses it otherwise. The empty listener is only there because expand takes an
     * AnimListener.
     */
    private void toggleSectionText(View view, View lyt) {
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(lyt, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                }
            });
        } else {
            ViewAnimation.collapse(lyt);
        }
    }

    /**
     * Reads the rotation before starting the 200 ms animation: at 0 it turns the arrow to 180 and
     * returns true, and at any other angle it turns it back to 0 and returns false. A tap during
     * the animation sees a partial angle such as 90 and is therefore treated as a collapse.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    @SuppressLint("ResourceAsColor")
    public void dissableView(EditText editText) {
        editText.setEnabled(false);
        editText.getBackground().clearColorFilter();
        editText.getBackground().setColorFilter(0, PorterDuff.Mode.SRC_IN);

    }


    @SuppressLint("ResourceAsColor")
    public void enableView(EditText editText) {
        editText.setEnabled(true);
        editText.getBackground().clearColorFilter();
        editText.getBackground().setColorFilter(R.color.colorPrimary, PorterDuff.Mode.SRC_IN);
    }

    private void initToolbar() {
        // The action bar has to be set first; otherwise requireNonNull on the next line throws a
        // NullPointerException.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimary);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends every editable field, trimmed, plus the selected spinner items. The category spinner
     * has no selection when its categories did not load; the stored sub-category is sent then.
     */
    private void updateProfile() {
        // Every callback below closes this progress dialog.
        Tools.showProgressDialog(this, "", "Updating profile...");
        // The arguments are positional and must stay in the same order as the parameters of
        // RestCall.updateProfile. Text fields are trimmed, but spinner values are sent as shown.
        call.updateProfile("bniapikey", "updateProfile", et_name_user.getText().toString().trim(), et_email.getText().toString().trim(),

                et_user_mobile.getText().toString().trim(), etAboutB.getText().toString().trim(), et_b_name.getText().toString().trim(),
                sp_b_industry.getSelectedItem().toString(), sp_b_category.getSelectedItem() == null ? loginResponse.getBusinessSubCategory() : sp_b_category.getSelectedItem().toString(), et_b_contact.getText().toString().trim(),
                et_b_email.getText().toString().trim(), et_b_keywords.getText().toString().trim(), et_facebook.getText().toString().trim(),
                et_linkedin.getText().toString().trim(), et_goal.getText().toString().trim(), et_accomplish.getText().toString().trim(),

                et_intrest.getText().toString().trim(), et_network.getText().toString().trim(), et_skills.getText().toString().trim(),
                et_ideal_reff.getText().toString().trim(), et_top_product.getText().toString().trim(), et_problem_solved.getText().toString().trim(),
                et_fav_bni_story.getText().toString().trim(), et_what_i_gave.getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        Tools.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.hideProgressDialog();
                        Toast.makeText(ProfileActivity.this, "Failed to update profile.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        Tools.hideProgressDialog();
                        // On "200" the response replaces "loginData" and the stored user id and
                        // name, and setUserData redraws the form from it. On "201" only a toast is
                        // shown, and any other code does nothing beyond closing the dialog.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            Toast.makeText(ProfileActivity.this, "Profile Updated.", Toast.LENGTH_SHORT).show();
                            String json = new Gson().toJson(response);
                            preferenceManager.setKeyValueString("loginData", json);
                            preferenceManager.setRegisteredUserId(response.getUserId());
                            preferenceManager.setKeyValueString("userId", response.getUserId());
                            preferenceManager.setKeyValueString("userName", response.getFullName());

                            setUserData();
                            // setUserData does not change visibility, so read mode for the about
                            // text is set again here.
                            tvAboutB.setVisibility(View.VISIBLE);
                            etAboutB.setVisibility(View.GONE);


                        } else if (response.getSuccess().equalsIgnoreCase("201")) {
                            Toast.makeText(ProfileActivity.this, "Failed to update profile.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    public void getBusinessCat(String section) {

        // The list is cleared before the request and is only refilled after a "200" response, so
        // after an error or any other code the list stays empty.
        businessCategory.clear();
        Tools.showProgressDialog(this, "", "Fetching categories...");
        Observable<BusinessCategoriesResponse> observable = call.getBusinessCat("bniapikey", "category", section).toObservable();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BusinessCategoriesResponse>() {
                    @Override
                    public void onCompleted() {
                        Tools.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.hideProgressDialog();
                    }

                    @Override
                    public void onNext(BusinessCategoriesResponse businessCategoriesResponse) {
                        Tools.hideProgressDialog();
                        // Collects each category name in response order, then selects the one that
                        // matches the stored sub-category, ignoring case. For example, with
                        // ["Legal", "Tax"] and a stored "tax", position 1 is selected; when
                        // nothing matches, the spinner stays at its first item.
                        if (businessCategoriesResponse.getSuccess().equalsIgnoreCase("200")) {
                            List<BusinessCategoriesResponse.Business> businesses = businessCategoriesResponse.getBusiness();
                            for (int i = 0; i < businesses.size(); i++) {
                                businessCategory.add(businesses.get(i).getCategoryName());
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ProfileActivity.this, android.R.layout.simple_spinner_item,
                                    businessCategory);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_b_category.setAdapter(dataAdapter);
                            for (int i = 0; i < businessCategory.size(); i++) {
                                if (businessCategory.get(i).equalsIgnoreCase(loginResponse.getBusinessSubCategory())) {
                                    sp_b_category.setSelection(i);
                                }
                            }
                        }
                    }
                });
    }

    public void updateProfilePhoto(String image) {
        // Uses the two-argument overload of RestCall.updateProfile, which sends the Base64 image
        // with the registered user id.
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Updating profile photo").show();
        call.updateProfile("bniapikey", "updateProfile", image, preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfilePhotoResponse>() {
                    // Left empty so the dialog stays open until the member confirms the result
                    // shown by onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("OK")
                                .setConfirmClickListener(null);
                    }

                    @Override
                    public void onNext(ProfilePhotoResponse response) {
                        // On "200" the returned photo URL is stored under "userProfile", which
                        // setUserData loads on later redraws, and it is displayed at once; any
                        // other code shows the same failure state as onError.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            preferenceManager.setKeyValueString("userProfile", response.getProfile());
                            Tools.displayImageViewURL(ProfileActivity.this, user_profile_image, response.getProfile());
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            sweetAlertDialog.setTitleText("Profile photo updated.")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null);
                        } else {
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText("Failed")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For ACTION_IMAGE_CAPTURE without an output URI, the "data" extra carries a small preview
        // bitmap. The upload runs even when the extras are missing, and it then encodes whatever
        // the image view currently shows.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = (Bitmap) extras.get("data");
                    user_profile_image.setImageBitmap(photo);
                }
            }
            updateProfilePhoto(getByteArrayFromImageView(user_profile_image));

        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // The gallery URI is loaded into the view first, and the upload then encodes the image
            // back out of the view.
            Uri selectedimg = data.getData();
            user_profile_image.setImageURI(selectedimg);
            updateProfilePhoto(getByteArrayFromImageView(user_profile_image));
        }
    }

    /**
     * Uses the drawable's own bitmap when the view holds a BitmapDrawable and falls back to the
     * view's drawing cache when the drawable is null. A drawable of any other class makes the cast
     * throw ClassCastException. The bitmap is compressed to JPEG at quality 50, and Base64.DEFAULT
     * inserts line breaks into the encoded text.
     */
    public static String getByteArrayFromImageView(ImageView imgv) {
        BitmapDrawable abmp = (BitmapDrawable) imgv.getDrawable();
        Bitmap bmp;
        if (abmp == null) {
            imgv.buildDrawingCache();
            bmp = imgv.getDrawingCache();
            imgv.buildDrawingCache(false);
        } else {
            bmp = abmp.getBitmap();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] byteArrayImage = baos.toByteArray();
        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

        return encodedImage;
    }

    /**
     * Re-fetches the profile of the registered user with the "user_login" action and uses its own
     * RestCall instance. Every callback clears the refresh indicator, so the indicator stops even
     * when the request fails.
     */
    public void login() {
        RestCall call = RestClient.createService(RestCall.class, "");
        Observable<LoginResponse> call1 = call.profile("bniapikey", "user_login", preferenceManager.getRegisteredUserId());
        call1.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        swipProfile.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        swipProfile.setRefreshing(false);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        swipProfile.setRefreshing(false);
                        // The parameter hides the field of the same name, but setUserData
                        // reassigns the field from the JSON saved on the line before it. A "201"
                        // response leaves the screen unchanged.
                        if (loginResponse.getSuccess().equalsIgnoreCase("200")) {//Valid User
                            String json = new Gson().toJson(loginResponse);
                            preferenceManager.setKeyValueString("loginData", json);
                            setUserData();
                        } else if (loginResponse.getSuccess().equalsIgnoreCase("201")) {//Invalid detail
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Keeps the indicator visible until one of login's callbacks turns it off.
        swipProfile.setRefreshing(true);
        login();
    }
}
