/*
 * Collects a subject and a feedback text, checks with Saripaar that both are filled in, and posts
 * them together with the registered user id. The send button calls validator.validate(). When
 * validation passes, addFeedback shows a progress SweetAlertDialog and sends the request on an io
 * thread. On the main thread that same dialog is then switched to a success or a failure alert.
 * onCreateView must run before any click, since it binds the views and creates the validator, the
 * RestCall and the PreferenceManager that addFeedback uses.
 */
package lorlavia.com.bnievents.dashbord;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class ContactUsFragment extends Fragment implements Validator.ValidationListener {
    Validator validator;
    @BindView(R.id.btnSendFeedback)
    Button btnSendFeedback;
    /**
     * Saripaar checks these NotEmpty annotations when validate() runs, and each message becomes
     * the field error set in onValidationFailed.
     */
    @NotEmpty(message = "Subject is required")
    @BindView(R.id.etSubject)
    EditText etSubject;
    @NotEmpty(message = "Feedback is required")
    @BindView(R.id.etFeedback)
    EditText etFeedback;
    private RestCall call;
    PreferenceManager preferenceManager;
    /**
     * The subscriber callbacks read this field, so they always act on whichever dialog addFeedback
     * created last.
     */
    SweetAlertDialog sweetAlertDialog;

    @BindView(R.id.tv_contact)
    TextView tv_contact;

    public ContactUsFragment() {
        // Required empty public constructor
    }


    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        call = RestClient.createService(RestCall.class, "");

        // Created after the views it checks are bound, with this fragment as the listener for pass
        // and fail callbacks.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The contact text comes from a string resource and is set once the activity exists.
        tv_contact.setText(getResources().getString(R.string.contact));
    }


    @OnClick(R.id.btnSendFeedback)
    void btnSendFeedback() {
        validator.validate();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValidationSucceeded() {
        addFeedback();

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error names the view that failed, and only EditText views get the message as an
        // inline error; any other view is passed over.
        for (ValidationError e : errors) {
            View v = e.getView();
            String message = e.getCollatedErrorMessage(getContext());
            if (v instanceof EditText) {
                ((EditText) v).setError(message);
            }
        }
    }

    private void addFeedback() {

        // The dialog is shown before the request starts and stays in its progress state until
        // onNext or onError changes its type, because onCompleted leaves it unchanged.
        sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Submitting");
        sweetAlertDialog.show();
        // The two field texts are sent exactly as typed, with no trimming. Work runs on
        // Schedulers.io() and results come back on the main thread, so the callbacks can touch the
        // views and the dialog.
        call.addFeedback("YOUR_API_KEY","feedback",preferenceManager.getRegisteredUserId(), etSubject.getText().toString(), etFeedback.getText().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            // An error turns the progress dialog to the same "Failed" alert as a refused answer.
            @Override
            public void onError(Throwable e) {
                sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText("Failed");
                sweetAlertDialog.setConfirmText("OK");
                sweetAlertDialog.setConfirmClickListener(null);
            }

            @Override
            public void onNext(CommonResponse response) {
                // Success is the string "200" in the body, not the HTTP status. A null success
                // value throws here, and the throw reaches onError.
                if (response.getSuccess().equalsIgnoreCase("200")) {
                    // The fields are cleared only on success, so a failed send keeps the text for
                    // another try.
                    etSubject.setText("");
                    etFeedback.setText("");
                    sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    sweetAlertDialog.setTitleText("Submitted");
                    sweetAlertDialog.setConfirmText("OK");
                    sweetAlertDialog.setConfirmClickListener(null);

                } else {
                    sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("Failed");
                    sweetAlertDialog.setConfirmText("OK");
                    sweetAlertDialog.setConfirmClickListener(null);

                }
            }
        });
    }
}
