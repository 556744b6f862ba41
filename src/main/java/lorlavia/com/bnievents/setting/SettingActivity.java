/*
 * A menu of rows, each wired by ButterKnife @OnClick. Most rows start another screen. Logout
 * clears saved preferences and restarts the app at the splash screen. Event feedback switches the
 * dashboard's bottom tab through Mediator.dashBoardActivity and closes this screen. Nothing is
 * loaded from the server here.
 */
package lorlavia.com.bnievents.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lorlavia.com.bnievents.BuildConfig;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.garbaEvent.MyPassesActivity;
import lorlavia.com.bnievents.payment.PaymentActivity;
import lorlavia.com.bnievents.profile.ProfileActivity;
import lorlavia.com.bnievents.splash.SplashActivity;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * Settings, opened from the dashboard: account, event feedback, invoice, QR code, rate and logout.
 */
public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linLayLogout)
    LinearLayout linLayLogout;

    /**
     * Created in onCreate; only logout uses it.
     */
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Settings");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.linLayLogout)
    void linLayLogout() {
        // Cleared before leaving, so the splash screen starts with no saved user.
        preferenceManager.clearPreferences();
        Intent intent = new Intent(SettingActivity.this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from the
        // splash screen cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The feedback form is the dashboard's Contact Us tab: select it and go back to the dashboard.
     */
    @OnClick(R.id.linEventFeedback)
    void linEventFeedback() {
        ((BottomNavigationView) Mediator.dashBoardActivity.findViewById(R.id.bottom_navigationView))
                .setSelectedItemId(R.id.action_contact_us);
        // The tab change above needs Mediator.dashBoardActivity to be non-null and still hold
        // bottom_navigationView; finishing then reveals whatever activity is under this one.
        finish();
    }

    @OnClick(R.id.lin_account)
    void lin_account() {
        startActivity(new Intent(SettingActivity.this, ProfileActivity.class));
    }

    @OnClick(R.id.linInvoice)
    void linInvoice() {
        startActivity(new Intent(SettingActivity.this, PaymentActivity.class));
    }

    @OnClick(R.id.linQRCode)
    void linQRCode() {
        // The QR code row opens the passes screen.
        startActivity(new Intent(SettingActivity.this, MyPassesActivity.class));
    }

    @OnClick(R.id.linRate)
    void linRate() {
        // The package name comes from BuildConfig, so each build's application id opens its own
        // store listing. If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
    }
}
