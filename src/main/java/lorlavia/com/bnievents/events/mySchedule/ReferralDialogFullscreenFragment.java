/*
 * Shows a dialog that records the outcome of a one-to-one meet and sends it with the endMeet REST
 * call. The outcome is the number of referrals, the referral text, a telephone, an email, an
 * inside/outside referral type and, optionally, a close-business side and amount. The argument
 * constructor stores the meet id, sender, receiver, position and end time, and onCreate dismisses
 * the dialog when the id is absent. Views and the RestCall are ready only after onCreateView and
 * onViewCreated have run, so every click handler depends on that order. The toggle handlers and
 * the close-business popup write shared fields that endMeet reads when the user taps end. On a
 * "200" reply the dialog refreshes the schedule list and closes itself after one second.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

@SuppressLint("ValidFragment")
public class ReferralDialogFullscreenFragment extends DialogFragment {

    boolean selected = false ;
    /**
     * True while a close-business side is chosen in the popup; the popup's submit handler rejects
     * the form while it is false.
     */
    boolean selectedClose = false ;
    /**
     * Flags (0 or 1) for whether the inside or outside referral button is selected; each handler
     * resets the other flag, so at most one is 1 at a time.
     */
    int intInside = 0 ;
    int intOutside =0 ;

    /**
     * Created in onViewCreated and used only by endMeet, so it is null until the view exists.
     */
    RestCall call ;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.outSide)
    TextView outSide;
    @BindView(R.id.inSide)
    TextView inSide;
    @BindView(R.id.tvENDMeet)
    TextView tvENDMeet;

    @BindView(R.id.etNoOfReferrals)
    EditText etNoOfReferrals;
    @BindView(R.id.etTelephone)
    EditText etTelephone;
    @BindView(R.id.etEmail)EditText etEmail;
    @BindView(R.id.etReferrals)
    EditText etReferrals;

    PreferenceManager preferenceManager;
    /**
     * Values sent by endMeet: the constructor sets the ids, names, position and end time, the
     * toggles set the type fields, and the popup sets the amount; any value never set is sent as
     * null.
     */
    String strSender,strReceiver,strReferralType,strEndTime,strInOutCloseBusiness,strAmountCloseBusiness,
            strPosition,strOneToOneId;

    /**
     * The system re-creates the dialog with this constructor, without the meet it was opened for;
     * onCreate then closes it.
     */
    public ReferralDialogFullscreenFragment() {
    }

    /**
     * The arguments are kept only in fields, not in the fragment's argument Bundle, so a
     * re-created instance starts without them.
     */
    ReferralDialogFullscreenFragment(String strOneToOneId,String strSender , String strReceiver , String strPosition , String strEndTime) {
        this.strOneToOneId = strOneToOneId;
        this.strSender = strSender;
        this.strReceiver = strReceiver;
        this.strPosition = strPosition;
        this.strEndTime = strEndTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's no-action-bar theme to the dialog window; it must run before
        // onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_NoActionBar);
        // This only happens on the argument-less path, where the dialog has no meet id to send.
        if (strOneToOneId == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here because DialogFragment places the returned view in the
        // dialog itself.
        View view = inflater.inflate(R.layout.fragment_paln_121_referral, container, false);
        // Fills every @BindView field and wires the @OnClick methods; any click handler run before
        // this would touch null views.
        ButterKnife.bind(this, view);
        // Throws NullPointerException if the fragment is not attached to an activity.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later endMeet request goes through this service instance.
        call = RestClient.createService(RestCall.class, "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android accepts window features only before content is set, and DialogFragment sets the
        // content after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Toggles the outside referral type. With intOutside 0, a tap fills outside, outlines inside
     * and stores "outside". A second tap clears the type to "". Either way intInside drops to 0,
     * so the next inside tap selects rather than clears.
     */
    @OnClick(R.id.outSide)
    void outSide(){
        if(intOutside ==0) {
            outSide.setBackground(getContext().getResources().getDrawable(R.drawable.border_fill_primary));
            inSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
            selected = true;
            strReferralType = "outside";
            intOutside = 1;
        }else {
            selected = false;
            strReferralType = "";
            intOutside = 0 ;
            outSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
        }
        intInside = 0 ;

    }

    /**
     * Mirror of outSide for the "inside" type; it always resets intOutside to 0.
     */
    @OnClick(R.id.inSide)
    void inSide(){
        if(intInside ==0) {
            inSide.setBackground(getContext().getResources().getDrawable(R.drawable.border_fill_primary));
            outSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
            selected = true;
            strReferralType = "inside";
            intInside = 1 ;
        }else {
            selected = false;
            strReferralType = "";
            intInside = 0 ;
            inSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
        }
        intOutside = 0 ;
    }

    @OnClick(R.id.tvENDMeet)
    void tvENDMeet(){
        endMeet();
    }

    @OnClick(R.id.tvClose)
    void tvClose(){
        dismiss();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then sends the form as it stands at tap
     * time; strEndTime must be non-null here, or toUpperCase throws before the request is made.
     */
    private void endMeet(){
        SweetAlertDialog pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#82CED6"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the callbacks change the dialog.
        call.endMeet( "YOUR_API_KEY" ,
                "endMeet",
                etNoOfReferrals.getText().toString(),
                etReferrals.getText().toString(),
                strOneToOneId,
                strEndTime.toUpperCase(),
                strSender,
                strReceiver,
                strReferralType,
                etTelephone.getText().toString(),
                etEmail.getText().toString(),
                strInOutCloseBusiness,
                strAmountCloseBusiness)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog becomes an error alert; a null exception message
                        // shows as the text "null" because of the string concatenation.
                        pDialog.setTitleText("" + e.getMessage())
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Success means the server's success string equals "200", compared
                        // ignoring case; any other value shows the server message as an error and
                        // leaves this dialog open for another try.
                        if(commonResponse.getSuccess().equalsIgnoreCase("200")) {
                            // The refresh runs before the success alert, so the schedule list
                            // updates even if the user leaves quickly.
                            Mediator.mySchedulePlan121Fragment.refresh();
                            pDialog.setTitleText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // The success message stays visible for one second before both the
                            // progress dialog and this fragment are dismissed, even if the app
                            // has gone to the background by then.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() { public void run (){
                                pDialog.dismiss();
                                dismissAllowingStateLoss();
                            }}, 1000);
                        }else {
                            pDialog.setTitleText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
    }

    @OnClick(R.id.closeBusiness)
    void closeBusiness(){
        dialogCloseBusiness();
    }

    /**
     * Builds a new popup on each call. Its toggle flags start at "0", while selectedClose,
     * strInOutCloseBusiness and strAmountCloseBusiness keep the previous popup's values. Nothing
     * is sent from here; endMeet sends the stored values later.
     */
    public void dialogCloseBusiness() {
        LayoutInflater factory = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") final View dialogView;
        // Inflated without a parent because the AlertDialog takes the view through setView.
        dialogView = factory.inflate(R.layout.dialog_close_business, null);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close the popup; only imgClose or a valid submit
        // does.
        alertDialog.setCancelable(false);
        TextView tvBusinessInSide = (TextView) dialogView.findViewById(R.id.tvBusinessInSide);
        TextView tvBusinessInOut = (TextView) dialogView.findViewById(R.id.tvBusinessInOut);
        TextView tvBusinessCancel = (TextView) dialogView.findViewById(R.id.tvBusinessCancel);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
        TextView tvError1 = (TextView) dialogView.findViewById(R.id.tvError1);
        TextView tvError2 = (TextView) dialogView.findViewById(R.id.tvError2);
        TextView tvCloseBusiness = (TextView) dialogView.findViewById(R.id.tvCloseBusiness);
        EditText tvBusinessAmount = (EditText) dialogView.findViewById(R.id.tvBusinessAmount);

        // Single-element arrays so the click listeners can toggle the selection state
        final String [] in = {"0"} ;
        final String [] out = {"0"} ;

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Same toggle scheme as the referral buttons. A first tap stores "inside" and sets
        // selectedClose, a second tap clears both, and out[0] always resets to "0".
        tvBusinessInSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(in[0].equals("0")) {
                    tvBusinessInSide.setBackground(getContext().getResources().getDrawable(R.drawable.border_fill_primary));
                    tvBusinessInOut.setBackground(getContext().getResources().getDrawable(R.drawable.border));
                    selectedClose = true;
                    strInOutCloseBusiness = "inside";
                    in[0] = "1";
                }else {
                    selectedClose = false;
                    strInOutCloseBusiness = "";
                    in[0] = "0";
                    tvBusinessInSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
                }
                out[0] = "0";
            }
        });

        tvBusinessInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(out[0].equals("0")) {
                    tvBusinessInOut.setBackground(getContext().getResources().getDrawable(R.drawable.border_fill_primary));
                    tvBusinessInSide.setBackground(getContext().getResources().getDrawable(R.drawable.border));
                    selectedClose = true;
                    strInOutCloseBusiness = "outside";
                    out[0] = "1";
                }else {
                    selectedClose = false;
                    strInOutCloseBusiness = "";
                    out[0] = "0";
                    tvBusinessInOut.setBackground(getContext().getResources().getDrawable(R.drawable.border));
                }
                in[0] = "0";
            }
        });

        // Stores the amount before validating, so even a rejected submit overwrites
        // strAmountCloseBusiness. With no side chosen, tvError1 shows, and tvError2 also shows if
        // the amount is empty. With a side chosen but an empty amount, only tvError2 shows. With
        // both present, the popup closes.
        tvCloseBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strAmountCloseBusiness = tvBusinessAmount.getText().toString();
                if(!selectedClose) {
                    tvError1.setVisibility(View.VISIBLE);
                    if(tvBusinessAmount.length()==0) {
                        tvError2.setVisibility(View.VISIBLE);
                    }
                }else if(tvBusinessAmount.length()==0){
                    if(selectedClose) {
                        tvError1.setVisibility(View.GONE);
                    }
                    tvError2.setVisibility(View.VISIBLE);
                }else {
                    // Both error labels are hidden on success, so a reopened popup starts without
                    // stale errors only if its layout hides them by default.
                    alertDialog.dismiss();
                    tvError1.setVisibility(View.GONE);
                    tvError2.setVisibility(View.GONE);
                }
            }
        });
        alertDialog.show();
    }

}
