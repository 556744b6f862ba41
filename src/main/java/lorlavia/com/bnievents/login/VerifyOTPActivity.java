/*
 * Runs the sign-in code screen. Four one-digit fields move focus forward or back as digits are
 * typed or deleted, and a digit in the last field triggers verifyOTP. verifyOTP joins the digits,
 * waits two seconds and compares them with the expected code. On a match it calls login after half
 * a second. login sends the mobile, code and Firebase token to the server, saves the returned
 * profile in PreferenceManager and opens the dashboard. A one-minute countdown ends by showing the
 * resend button, whose request refreshes the expected code and restarts the countdown. One
 * SweetAlertDialog field is shared and re-typed across these steps, so login relies on verifyOTP
 * having created it.
 */
package lorlavia.com.bnievents.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.network.networkresponce.OTPResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

/**
 * In this part it verifies the OTP and change the alert type according to it
 */
public class VerifyOTPActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * EditText for entering each digit OTP
     */
    @BindView(R.id.etCode1)
    TextInputEditText etCode1;
    @BindView(R.id.etCode2)
    TextInputEditText etCode2;
    @BindView(R.id.etCode3)
    TextInputEditText etCode3;
    @BindView(R.id.etCode4)
    TextInputEditText etCode4;

    /**
     * Text contain mobile no on which user get sms
     */
    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;

    /**
     * contain status of OTP reception
     */
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * shown while waiting for the OTP
     */
    @BindView(R.id.progressWaiting)
    ProgressBar progressWaiting;

    /**
     * To show Received OTP
     */
    @BindView(R.id.imgChecked)
    ImageView imgChecked;
    @BindView(R.id.btnResendOTP)
    Button btnResendOTP;

    @BindView(R.id.resendTime)
    TextView resendTime;  //Text to show remaining time for resend OTP

    /**
     * Replaced on each startTimer call; cancelTimer only reaches the timer currently held here.
     */
    CountDownTimer cTimer = null;
    /**
     * strMobile comes from the "mobile" extra and is sent with both the resend and the login
     * request. tokenStr is set only when the Firebase instance-id task succeeds, and login sends
     * whatever it holds at that moment.
     */
    String strMobile, tokenStr;
    /**
     * Starts as the "otp" intent extra and is overwritten by a successful resend, so verifyOTP
     * compares against the latest value.
     */
    String strOTP; //otp received from server
    /**
     * Second value that verifyOTP accepts as a match, alongside strOTP.
     */
    String strReceivedOTP;
    /**
     * Shared dialog: created by verifyOTP or the resend handler, then switched between progress,
     * error and success types by later callbacks instead of being rebuilt.
     */
    SweetAlertDialog sweetAlertDialog;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);

        ButterKnife.bind(this);

        initToolbar();
        preferenceManager = new PreferenceManager(this);

        /**
         *Get fcm token id
         */

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure nothing is stored and tokenStr keeps its previous value.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        tokenStr = task.getResult().getToken();
                        // Persisted so code outside this screen can read the token without
                        // repeating the lookup.
                        preferenceManager.setFCMToken(tokenStr);

                    }
                });

        /**
         *get OTP from intent to cross check
         */
        strOTP = getIntent().getStringExtra("otp");
        // Shown on screen and sent with both the resend and the login requests.
        strMobile = getIntent().getStringExtra("mobile");
        tvMobileNo.setText(strMobile);

        etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted, so typing one digit moves the
                // cursor to the second field.
                if(i2==1){
                    etCode2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Zero inserted characters means a deletion. The cursor steps back to the previous
                // field and sits at its end, so repeated backspace keeps clearing leftward.
                if(i2==1){
                    etCode3.requestFocus();
                }else if(i2==0){
                    etCode1.requestFocus();
                    etCode1.setSelection(etCode1.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(i2==1){
                    etCode4.requestFocus();
                }else if(i2==0){
                    etCode2.requestFocus();
                    etCode2.setSelection(etCode2.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // In the last field, a deletion steps back to the third field. A typed digit marks
                // the code as received and starts verification at once, whatever the other three
                // fields hold.
                if(i2==0){
                    etCode3.requestFocus();
                    etCode3.setSelection(etCode3.getText().length());
                }else if(i2==1){
                    etCode4.requestFocus();
                    progressWaiting.setVisibility(View.GONE);
                    imgChecked.setVisibility(View.VISIBLE);
                    tvMessage.setText("OTP Received");
                    verifyOTP();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The countdown starts as soon as the screen opens; its onFinish is what makes the resend
        // button visible.
        startTimer();
    }

    public void startTimer() {
        cTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds come from the remaining milliseconds, e.g. 45,300 ms gives
                // 45300/60000 = 0 and (45300 % 60000)/1000 = 45, shown as "0:45".
                resendTime.setText(millisUntilFinished / 60000 + ":" + (millisUntilFinished % 60000) / 1000);
            }
            public void onFinish() {
                // The text is fixed to "00:00" because the last tick may have shown a nonzero
                // second.
                cancelTimer();
                resendTime.setText("00:00");
                btnResendOTP.setVisibility(View.VISIBLE);
            }
        };
        cTimer.start();
    }

    //cancel timer
    public void cancelTimer()
    {
        // The null check covers a call before startTimer has ever run.
        if(cTimer!=null)
            cTimer.cancel();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme supplies no action bar. A null title leaves only the
        // up arrow visible.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The up arrow closes this screen and returns to the previous one; the item is still
            // passed to super.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void verifyOTP()
    {
        // Creates the dialog that login later reuses, so login must only run after this.
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Verifying OTP");
        sweetAlertDialog.show();

        // Digits are joined left to right. An empty field adds nothing, so "1", "2", "", "4" gives
        // "124", which cannot equal a four-digit code.
        final String enteredOTP = etCode1.getText().toString()+
                etCode2.getText().toString()+
                etCode3.getText().toString()+
                etCode4.getText().toString();

        // The Handler is created on the main thread and runs the check there after 2000 ms.
        // enteredOTP was captured before the wait, so edits made during the delay are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //cross check received otp and enter otp
                if(!enteredOTP.equals(strReceivedOTP) && !enteredOTP.equals(strOTP))
                {
                    // Reached only when the entered code matches neither strReceivedOTP nor
                    // strOTP. Closing the dialog leaves the fields as typed so the user can
                    // correct them.
                    sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("OTP Verification Failed");
                    sweetAlertDialog.setConfirmText("Close");
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog1) {
                            sweetAlertDialog1.dismiss();
                        }
                    });
                }else {
                    sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    sweetAlertDialog.setTitleText("OTP Verified");
                    // The 500 ms pause lets "OTP Verified" show before login switches the same
                    // dialog back to progress.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login(enteredOTP);//call login function, the server checks the code again
                        }
                    },500);
                }

            }
        },2000);

    }

    //Bind view on click
    @OnClick(R.id.btnResendOTP)
    void btnResendOTP(){

        // Each press builds a new dialog, replacing the one stored in the shared field.
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Resending OTP").show();

        RestCall service = RestClient.createService(RestCall.class, "");
        // Sends the current strOTP with the mobile number; a "200" reply supplies the code that
        // replaces it.
        service.sendOTP("bniapikey","otp",strOTP,strMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OTPResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures offer the same retry as a "201" reply.
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("Resend OTP")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        // performClick goes through the bound click listener, so
                                        // the retry re-runs this whole method with a fresh dialog.
                                        btnResendOTP.performClick();
                                    }
                                });
                    }

                    @Override
                    public void onNext(OTPResponse otpResponse) {
                        // The status is a string compared case-insensitively, e.g. "200" for
                        // success and "201" for failure.
                        if(otpResponse.getSuccess().equalsIgnoreCase("200"))
                        {
                            // From here on verifyOTP checks entries against the resent code.
                            strOTP = otpResponse.getOtp();
                            // INVISIBLE hides the button but keeps its layout space, so the screen
                            // does not shift while the new countdown runs.
                            btnResendOTP.setVisibility(View.INVISIBLE);
                            //start timer for 1 min
                            startTimer();
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            sweetAlertDialog.setTitleText("OTP Resend")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null);

                        }else if(otpResponse.getSuccess().equalsIgnoreCase("201"))
                        {
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText("Failed")
                                    .setConfirmText("Resend OTP")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            btnResendOTP.performClick();
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * perform login if OTP is verified; the server signs in only with the code it sent
     */
    public void login(String otp){
        // Reuses the dialog created by verifyOTP, turning its success state back into a progress
        // spinner.
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Logging in");
        RestCall service = RestClient.createService(RestCall.class, "");
        // tokenStr may still be unset if the Firebase task has not completed or did not succeed.
        service.getLogin("bniapikey","user_login",strMobile,otp,tokenStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // Only "200" signs in; "201" shows the server's message.
                        if(loginResponse.getSuccess().equalsIgnoreCase("200"))
                        {
                            sweetAlertDialog.dismiss();

                            Toast.makeText(VerifyOTPActivity.this,"Login Successful",Toast.LENGTH_SHORT).show();

                            // The whole response is kept as JSON under "loginData", and the single
                            // fields used elsewhere are also stored under their own keys.
                            String loginData=new Gson().toJson(loginResponse);
                            preferenceManager.setKeyValueString("loginData",loginData);
                            preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                            preferenceManager.setKeyValueString("userMobile",strMobile);
                            preferenceManager.setKeyValueString("userProfile",loginResponse.getProfile());
                            preferenceManager.setKeyValueString("userId",loginResponse.getUserId());
                            preferenceManager.setKeyValueString("eventId",loginResponse.getEventId());  //Event ID
                            preferenceManager.setPlan(loginResponse.getPlan());  //user plan
                            preferenceManager.setKeyValueString("userName",loginResponse.getFullName());
                            preferenceManager.setKeyValueString("userChapter",loginResponse.getChapterName());
                            // Marks the first entry after sign-in for whatever reads this flag.
                            preferenceManager.setFirstTime(true);

                            Intent intent = new Intent(VerifyOTPActivity.this, DashBoardActivity.class);
                            // Clearing the task makes the dashboard the only screen, so back does
                            // not return to the sign-in code screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                        else if(loginResponse.getSuccess().equalsIgnoreCase("201"))
                        {
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            // The server's own message becomes the dialog title, and the dialog
                            // stays until the user taps Ok.
                            sweetAlertDialog.setTitleText(loginResponse.getMessage())
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(null);
                        }
                    }
                });
    }

}
