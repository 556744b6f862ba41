/*
 * The dashboard screen restores the stored login record from preferences to show the user's name
 * and picture in the toolbar, and refreshes that record from the server in the background. A
 * bottom navigation bar swaps the main container between five sections. Each swap replaces the
 * container's fragment without a back-stack entry, so onBackPressed handles back itself: from any
 * section but home it returns to home, and from home it opens an exit dialog. The notification
 * badge is set through the public updateNoti, and the "notiAct" preference flag decides in
 * onResume whether the badge is cleared.
 */
package lorlavia.com.bnievents.dashbord;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.notification.NotificationActivity;
import lorlavia.com.bnievents.profile.ProfileActivity;
import lorlavia.com.bnievents.setting.SettingActivity;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class DashBoardActivity extends AppCompatActivity {
    /**
     * Created in onCreate and read again in onResume, onRestart and the click handlers, so all of
     * those rely on onCreate having run first, which the activity lifecycle ensures.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.TxtAppName)
    public TextView TxtAppName;
    @BindView(R.id.iv_pro_pic)
    CircularImageView iv_pro_pic;
    @BindView(R.id.toolbar_dash)
    Toolbar toolbar;
    @BindView(R.id.relNoti)
    RelativeLayout relNoti;
    @BindView(R.id.tvNotiCount)
    TextView tvNotiCount;
    /**
     * Only a scratch slot: every fragment switch begins a fresh transaction and stores it here.
     */
    FragmentTransaction transaction;
    /**
     * Parsed from the "loginData" preference in onCreate and used for the home title. login()
     * saves a newer record to preferences but never assigns this field, so the name shown stays
     * the one read at startup until the activity is created again.
     */
    LoginResponse loginResponse;
    /**
     * Tag for the fragment put in the container, one of "home", "codenate", "about", "contact" or
     * "tc"; it keeps the last value set by the navigation listener.
     */
    String frag = "home";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar; the setSupportActionBar call just above
        // is what makes getSupportActionBar return the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.app_name));
        preferenceManager=new PreferenceManager(this);
        // Starts with the flag cleared, so onResume leaves the badge alone on this fresh screen
        // until something sets the flag again.
        preferenceManager.setKeyValueBoolean("notiAct",false);
        // Publishes this instance through Mediator's static field so code outside the activity can
        // reach it, for example to call updateNoti.
        Mediator.dashBoardActivity = this;
        Gson gson=new Gson();
        String loginGSON=preferenceManager.getKeyValueString("loginData");
        // A login record must already be stored under "loginData", because the parsed object is
        // dereferenced two lines below to read the full name.
        loginResponse=gson.fromJson(loginGSON, LoginResponse.class);
        Tools.displayImageViewURL(this, iv_pro_pic,preferenceManager.getKeyValueString("userProfile"));
        TxtAppName.setText(loginResponse.getFullName());
        // Runs after the title is set, so the first display always uses the cached record, not the
        // server's reply.
        login();
        BottomNavigationView bottomNavigationView=findViewById(R.id.bottom_navigationView);
        // Each item sets the toolbar title, builds a new fragment and picks its tag; for example
        // action_about_us shows "About Us", builds an AboutusFragment and sets frag to "about".
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment selectedFragment=null;
                switch (item.getItemId()) {
                    case R.id.action_home:
                        TxtAppName.setText(loginResponse.getFullName());
                        selectedFragment=HomeFragment.newInstance();
                        frag="home";
                        break;
                    case R.id.action_coordinators:
                        TxtAppName.setText("BNI");
                        selectedFragment = CoordinatorFragment.newInstance();
                        frag="codenate";
                        break;
                    case R.id.action_about_us:
                        TxtAppName.setText("About Us");
                        selectedFragment = AboutusFragment.newInstance();
                        frag="about";
                        break;
                    case R.id.action_contact_us:
                        TxtAppName.setText("Contact Us");
                        selectedFragment = ContactUsFragment.newInstance();
                        frag="contact";
                        break;
                    case R.id.action_tc:
                        TxtAppName.setText("Terms & Conditions");
                        selectedFragment = TermsAndConditions.newInstance();
                        frag="tc";
                        break;
                }
                // An id outside the five cases leaves selectedFragment null, so the container is
                // not touched, yet the listener still returns true and the bar marks that item
                // selected.
                if (selectedFragment != null) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, selectedFragment,frag);
                    // Sections never enter the back stack, which is why back navigation is handled
                    // in onBackPressed instead.
                    transaction.disallowAddToBackStack();
                    transaction.commit();
                }
                return true;
            }
        });
        //Manually displaying the first fragment - one time only
        transaction = getSupportFragmentManager().beginTransaction();
        // frag still holds its initial "home" here, so the first fragment gets the "home" tag.
        transaction.replace(R.id.container, HomeFragment.newInstance(),frag);
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    /**
     * Exactly "0" hides the badge; any other string is shown as given, for example "3" makes the
     * badge visible with the text 3. msg must not be null, since equals is called on it.
     */
    public void updateNoti(String msg) {
        if(msg.equals("0")){
            relNoti.setVisibility(View.GONE);
        }else {
            relNoti.setVisibility(View.VISIBLE);
            tvNotiCount.setText(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared in onCreate and in iv_noti, so the badge is hidden here only when
        // something else has set the flag to true.
        if(preferenceManager.getKeyValueBoolean("notiAct")){
            updateNoti("0");
        }
        // Reloads the picture on every resume so a picture changed on the profile screen shows on
        // return.
        Tools.displayImageViewURL(this,iv_pro_pic,preferenceManager.getKeyValueString("userProfile"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Also reloads the profile picture when the activity comes back from the stopped state.
        Tools.displayImageViewURL(this,iv_pro_pic,preferenceManager.getKeyValueString("userProfile"));
    }

    @Override
    public void onBackPressed() {
        // Every switch replaces the container's single fragment, so its type tells which section
        // is showing.
        Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof HomeFragment){
            exitApp(this);
        }else {
            TxtAppName.setText(loginResponse.getFullName());
            // The home item is checked by hand because replacing the fragment does not move the
            // bottom bar's selection.
            transaction = getSupportFragmentManager().beginTransaction();
            ((BottomNavigationView) findViewById(R.id.bottom_navigationView)).getMenu().findItem(R.id.action_home).setChecked(true);
            transaction.replace(R.id.container, HomeFragment.newInstance(), frag);
            transaction.disallowAddToBackStack();
            transaction.commit();
        }
    }
    /**
     * Non-cancelable confirm dialog: Exit calls finishAffinity, which finishes this activity and
     * those below it in the same task, and Cancel only dismisses.
     */
    private void exitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Are you sure to exit?");
        builder1.setMessage("Thanks for using this app.");
        builder1.setCancelable(false);
        builder1.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finishAffinity();
            }
        });
        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }

    @OnClick(R.id.iv_noti)
    public void iv_noti(){
        // Clears the flag before opening the notification screen.
        preferenceManager.setKeyValueBoolean("notiAct",false);
        startActivity(new Intent(DashBoardActivity.this,NotificationActivity.class));
    }
    @OnClick(R.id.iv_pro_pic)
    public void iv_pro_pic(){
        startActivity(new Intent(DashBoardActivity.this,ProfileActivity.class));
    }
    @OnClick(R.id.iv_setting)
    public void iv_setting(){
        startActivity(new Intent(DashBoardActivity.this,SettingActivity.class));
    }

    /**
     * Requests the user's profile with the stored user id on an IO thread and handles the reply on
     * the main thread. Only a reply whose success code is "200", compared ignoring case, is saved
     * as JSON under "loginData", replacing the record onCreate read. Any other code, or an error,
     * leaves preferences unchanged.
     */
    public void login() {
        RestClient.createService(RestCall.class, "")
                .profile("bniapikey","user_login",preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = e.getMessage();
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (loginResponse.getSuccess().equalsIgnoreCase("200")) {
                            Gson gson=new Gson();
                           String loginGSON=gson.toJson(loginResponse);
                           preferenceManager.setKeyValueString("loginData",loginGSON);
                        } else if (loginResponse.getSuccess().equalsIgnoreCase("201")) {

                        } else {

                        }
                    }

                });

    }

    /**
     * Shows the dialog_exit_app layout in a dialog: Cancel dismisses it and Exit calls finish on
     * this activity. Any exception while building it is caught, and then no dialog appears, so
     * back from home does nothing.
     */
    public void exitApp(Context ctx) {
        try {
            LayoutInflater factory = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = factory.inflate(R.layout.dialog_exit_app, null);
            Button btnExit = (Button) view.findViewById(R.id.btnExit);
            Button btnCancel = (Button) view.findViewById(R.id.btnCancel);

            AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(ctx);
            alertdialogBuilder.setView(view);
            final AlertDialog dialog = alertdialogBuilder.create();
            // A transparent window background lets only the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }catch (Exception e){
        }
    }
}
