package lorlavia.com.bnievents.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.login.LoginActivity;
import lorlavia.com.bnievents.network.SyncDataFromServer;
import lorlavia.com.bnievents.selectEvent.SelectSicilianEvent;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * Start screen: caches the chapter and industry lists, then opens the event choice for a member
 * who has signed in and the login screen for anyone else.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new SyncDataFromServer().execute();

        // VerifyOTPActivity stores the first-time flag as true once the member has logged in.
        if (new PreferenceManager(this).isFirstTime()) {
            startActivity(new Intent(SplashActivity.this, SelectSicilianEvent.class));
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        finish();
    }
}
