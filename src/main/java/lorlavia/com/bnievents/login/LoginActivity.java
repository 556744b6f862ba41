/*
 * Handles the first login step. The Send OTP button shows a progress dialog and asks the server
 * for an OTP for the typed mobile number. On "200" the dialog closes and VerifyOTPActivity opens
 * with both the server's OTP and the mobile number. On "201", or on a network error, the same
 * dialog turns into an error dialog with an Ok button. Any other code leaves the dialog as it is.
 */
package lorlavia.com.bnievents.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.OTPResponse;

/**
 * Asks for the mobile number, has the server send an OTP to it and opens VerifyOTPActivity.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etMobile)
    EditText etMobile;

    /**
     * Replaced on every tap. The callbacks read this field, so a reply to an earlier request acts
     * on the newest dialog.
     */
    SweetAlertDialog sweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Login");
    }

    @OnClick(R.id.btnSendOTP)
    void btnSendOTP() {
        // The number is taken as typed, with no trimming or checks. It is kept final because the
        // callback passes it to the next screen.
        final String strMobile = etMobile.getText().toString();
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Sending OTP").show();

        RestCall service = RestClient.createService(RestCall.class, "");
        service.sendOTP("bniapikey", "otp", "", strMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OTPResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts the progress dialog in place instead of opening a second one,
                        // so only one dialog stays on screen.
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null);
                    }

                    @Override
                    public void onNext(OTPResponse otpResponse) {
                        if (otpResponse.getSuccess().equalsIgnoreCase("200")) {
                            sweetAlertDialog.dismiss();
                            Intent intent = new Intent(LoginActivity.this, VerifyOTPActivity.class);
                            // The OTP the server returned goes to VerifyOTPActivity, so the code
                            // the user enters can be compared there.
                            intent.putExtra("otp", otpResponse.getOtp());
                            intent.putExtra("mobile", strMobile);
                            startActivity(intent);
                        } else if (otpResponse.getSuccess().equalsIgnoreCase("201")) {
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(otpResponse.getMessage())
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(null);
                        }
                    }
                });
    }
}
