/*
 * Full-screen dialog in which the current user picks one of another member's time slots and sends
 * a new 1-2-1 request or updates an existing one. onCreateView loads the receiver's slots into a
 * two-column grid through timeSlots, which also stores the server's request id, booked time and
 * myBook flag. The chosen slot is not kept here: btnSendRequest reads "timeId" and "timeSelected"
 * back from preferences when tapped. A confirmation dialog becomes a progress dialog, and
 * sendRequest or updateRequest turns that same dialog into the result, dismissing this fragment on
 * success.
 */
package lorlavia.com.bnievents.events.plan121;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.TimeSlotResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

@SuppressLint("ValidFragment")
public class Plan121Fragment extends DialogFragment {
    @BindView(R.id.btnSendRequest)
    Button btnSendRequest;
    @BindView(R.id.btnPlanCancel)
    Button btnPlanCancel;
    @BindView(R.id.recyclerViewPlan121)
    RecyclerView recyclerViewPlan121;
    @BindView(R.id.linBtns)
    LinearLayout linBtns;
    @BindView(R.id.progressTime)
    ProgressBar progressTime;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.tvTime)
    TextView tvTime;
    PreferenceManager preferenceManager;
    /**
     * strReceiverId is the member whose slots are shown; timeId is filled from preferences only
     * when the send button is tapped.
     */
    String strReceiverId, timeId = "";
    /**
     * Set from the server in timeSlots; true sends a confirmed tap down the update path, false
     * down the send path.
     */
    boolean myBook = false;
    List<TimeSlotResponse.TimeSlot> timeSlotList;
    Plan121TimeSlotAdapter plan121TimeSlotAdapter;
    private RestCall call;
    Plan121Fragment plan121Fragment;
    HashMap<Integer, Boolean> mapSelected;
    /**
     * The server's id for an existing request, or "0" when there is none; updateRequest sends it
     * back to name the request being changed.
     */
    String requestId;
    boolean timeSelected = false;
    String time;
    /**
     * Holds the confirmation dialog once its confirm button is pressed; the request callbacks
     * write the result into it, so it must be set before sendRequest or updateRequest runs.
     */
    SweetAlertDialog sweetAlertDialog;

    /**
     * The receiver id lives in this field, not in arguments; a fragment the system recreates with
     * the no-argument constructor reads it back from its saved state in onCreate.
     */
    @SuppressLint("ValidFragment")
    public Plan121Fragment(String strReceiverId) {
        this.strReceiverId = strReceiverId;
    }

    public Plan121Fragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads back.
        outState.putString("receiver", strReceiverId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) strReceiverId = savedInstanceState.getString("receiver");
        // setStyle has to run before the dialog is created, which happens after onCreate, so
        // setting it here gives the dialog the app theme without an action bar.
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.AppTheme_NoActionBar;
        setStyle(style, theme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan121, container, false);
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(getContext());
        Paper.init(getContext());
        mapSelected = new HashMap<Integer, Boolean>();
        call = RestClient.createService(RestCall.class, "");
        // When the receiver is the registered user, the dialog only lists slots and the send
        // button is hidden.
        if (strReceiverId.equalsIgnoreCase(preferenceManager.getRegisteredUserId()))
            btnSendRequest.setVisibility(View.GONE);
        recyclerViewPlan121.setHasFixedSize(true);
        // Two slots per row; setHasFixedSize tells the list that its own size does not change with
        // the adapter contents.
        recyclerViewPlan121.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Needs call and preferenceManager from the lines above, so it has to stay after them.
        timeSlots();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.btnPlanCancel)
    void btnPlanCancel() {
        dismiss();
    }

    public void timeSlots() {
        call.getTimeSlots("API_KEY_PLACEHOLDER",
                "timeSlot", strReceiverId, preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<TimeSlotResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressTime.setVisibility(View.GONE);
                        // The empty-string prefix turns a null message into the text "null" rather
                        // than passing null to makeText.
                        Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(TimeSlotResponse timeSlotResponse) {
                        // Clears any slot choice left in preferences by an earlier dialog, so the
                        // send button asks for a new selection.
                        preferenceManager.setKeyValueBoolean("timeSelected", false);
                        if (timeSlotResponse.getSuccess().equalsIgnoreCase("200")) {
                            progressTime.setVisibility(View.GONE);
                            timeSlotList = timeSlotResponse.getTimeSlots();
                            requestId = timeSlotResponse.getRequestId();
                            time = timeSlotResponse.getMyBookedTime();
                            myBook = timeSlotResponse.isMyBooked();
                            // "0" means no request to this member exists yet, so the booked-time
                            // row stays hidden and the button reads Send Request; any other id
                            // shows the booked time and labels the button Update Request.
                            if (!requestId.equalsIgnoreCase("0")) {
                                rel.setVisibility(View.VISIBLE);
                                btnSendRequest.setText("Update Request");
                                tvTime.setText(time);
                            } else {
                                rel.setVisibility(View.GONE);
                                btnSendRequest.setText("Send Request");

                            }
                            // The adapter gets the slots together with the request id, booked time
                            // and myBook flag read just above.
                            plan121TimeSlotAdapter = new Plan121TimeSlotAdapter(getContext(), timeSlotList, strReceiverId, plan121Fragment, requestId, time, myBook);
                            recyclerViewPlan121.setAdapter(plan121TimeSlotAdapter);
                        } else {
                            // A non-200 answer only hides the progress bar and leaves the grid
                            // empty with no message.
                            progressTime.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick(R.id.btnSendRequest)
    void btnSendRequest() {
        // Both values are read from preferences at tap time; timeSlots and both request callbacks
        // reset timeSelected to false, so a choice from before those points is not reused.
        timeId = preferenceManager.getKeyValueString("timeId");
        timeSelected = preferenceManager.getKeyValueBoolean("timeSelected");
        // With no slot selected only a toast appears and no request is made; otherwise myBook
        // picks the update or the send confirmation.
        if (!timeSelected)
            Toast.makeText(getContext(), "Please select any one time slot.", Toast.LENGTH_SHORT).show();
        else if (myBook)
            new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Update Request ?")
                    .setCancelText("Close")
                    .setConfirmText("Yes, Update it!")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Stored before the switch to progress so the async callbacks can
                            // later turn this same dialog into the result.
                            Plan121Fragment.this.sweetAlertDialog = sweetAlertDialog;
                            Plan121Fragment.this.sweetAlertDialog.setTitleText("Updating Request")
                                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            Plan121Fragment.this.sweetAlertDialog = sweetAlertDialog;
                            updateRequest();

                        }
                    })
                    .show();
        else
            new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Send Request ?")
                    .setCancelText("Close")
                    .setConfirmText("Yes, Send it!")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Plan121Fragment.this.sweetAlertDialog = sweetAlertDialog;
                            Plan121Fragment.this.sweetAlertDialog.setTitleText("Sending Request")
                                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            Plan121Fragment.this.sweetAlertDialog = sweetAlertDialog;
                            sendRequest();


                        }
                    })
                    .show();
    }

    /**
     * Creates a request from the registered user to strReceiverId for timeId; the confirm handler
     * must have set sweetAlertDialog first, because both callbacks write into it.
     */
    public void sendRequest() {
        call.sendPlan121Request("API_KEY_PLACEHOLDER",
                "timeSlot", preferenceManager.getRegisteredUserId(), strReceiverId, timeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressTime.setVisibility(View.GONE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setContentText("" + e.getMessage())
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Reset for every answer, success or not, so the next tap needs a fresh
                        // slot choice.
                        preferenceManager.setKeyValueBoolean("timeSelected", false);
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                            sweetAlertDialog.setTitleText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // The fragment closes on success while the alert, a separate dialog,
                            // stays up showing the server's message.
                            dismiss();
                        } else {
                            // On failure the fragment stays open, so the user can pick another
                            // slot and try again.
                            progressTime.setVisibility(View.GONE);
                            sweetAlertDialog.setTitleText("Failed")
                                    .setContentText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }


                    }
                });
    }

    /**
     * Moves the existing request named by requestId to timeId; unlike sendRequest, its error
     * dialog carries no content text.
     */
    public void updateRequest() {
        call.updateRequest("API_KEY_PLACEHOLDER",
                "updateRequest", requestId, timeId, preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        progressTime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        preferenceManager.setKeyValueBoolean("timeSelected", false);
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                            // Mediator.sendRequestFragment is a static reference that may be null;
                            // when it is set, it is told to refresh its data before this dialog
                            // closes.
                            if (Mediator.sendRequestFragment != null) Mediator.sendRequestFragment.refreshData();
                            sweetAlertDialog.setTitleText("Request Updated.")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            dismiss();
                        } else {
                            sweetAlertDialog.setTitleText("Failed")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            progressTime.setVisibility(View.GONE);
                        }
                    }
                });
    }


}
