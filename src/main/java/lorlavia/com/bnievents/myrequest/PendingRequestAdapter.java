/*
 * Shows the user's pending requests in a RecyclerView and lets each one be approved, rejected or
 * opened as a profile. onBindViewHolder fills a row from the list and wires three click handlers.
 * Confirming a dialog turns it into a progress dialog, keeps it in the shared sweetAlertDialog
 * field and calls approveRequest or rejectRequest. Those methods send the request id on an io
 * thread. Back on the main thread they either remove the row and ask the fragment registered in
 * Mediator to reload, or turn the same dialog into an error. When the last row goes, the list is
 * hidden and the empty-state views passed in are shown.
 */
package lorlavia.com.bnievents.myrequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.Tools;

public class PendingRequestAdapter extends RecyclerView.Adapter<PendingRequestAdapter.RequestHolder>{

    Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference and changed in place: approve and reject remove entries from it, so it
     * must be a mutable list, and the fragment that supplied it sees the same removals.
     */
    List<MyPlan121Response.MyPlan121> myPlan121List;
    private RestCall call;
    /**
     * The response handlers in approveRequest and rejectRequest change this dialog, so it must be
     * set before either is called, which the confirm listeners do.
     */
    SweetAlertDialog sweetAlertDialog;
    /**
     * Views owned by the fragment, used only when the last row is removed: the list is hidden, the
     * empty-state layout is shown and its text is set.
     */
    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    TextView textView;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, boolean isPlanned, int position);
    }

    public PendingRequestAdapter(Context context, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, List<MyPlan121Response.MyPlan121> myPlan121List) {
        this.context = context;
        this.myPlan121List = myPlan121List;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        // One service instance serves every approve and reject call made through this adapter.
        call = RestClient.createService(RestCall.class, "");
    }

    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params but attachToRoot is false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pending_request_list, viewGroup, false);
        return new RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RequestHolder requestHolder, @SuppressLint("RecyclerView") final int position) {

                // Every field is read from the entry at position. The labelled lines get their
                // prefix here; for example, a chapter name X is shown as "Chapter Name : X".
                requestHolder.TxtName.setText(Tools.capitalize(myPlan121List.get(position).getFullName()));
                requestHolder.TxtEmail.setText(myPlan121List.get(position).getEmail());
                requestHolder.TxtChapterName.setText("Chapter Name : " + myPlan121List.get(position).getChapterName());
                requestHolder.TxtBusinessCategory.setText("Business Category : "+myPlan121List.get(position).getBusinessCategory());
                requestHolder.TxtTime.setText("Time : "+myPlan121List.get(position).getTimeSlot());
                Tools.displayImageViewURL(context,requestHolder.ImgProfile,myPlan121List.get(position).getProfile());
                // Read once per bind, so the accept handler uses the value the entry had when the
                // row was bound.
                final boolean speakerGoing = myPlan121List.get(position).isSpeakerGoing();

                // The badge shows only when getMemberBadge is "1", compared ignoring case.
                // INVISIBLE rather than GONE keeps the row the same size either way, and a null
                // badge value would throw here.
                if(myPlan121List.get(position).getMemberBadge().equalsIgnoreCase("1")){
                    requestHolder.imgBadge.setVisibility(View.VISIBLE);
                }else {
                    requestHolder.imgBadge.setVisibility(View.INVISIBLE);
                }

                requestHolder.TxtPlan121Accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // An entry whose speaker flag is set gets only an informational warning
                        // and no server call.
                        if (speakerGoing){
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Warning")
                                    .setContentText("You are already going for Speaker Session for this Time Slot.")
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(null).show();

                        }else {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Do you want to Approve")
                                    .setCancelText("Close")
                                    .setConfirmText("Yes, Approve it!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // The dialog is stored before the call so the response
                                            // handler can turn this same dialog into a success or
                                            // error state. Switching to PROGRESS_TYPE shows a
                                            // spinner while the request is in flight.
                                            sweetAlertDialog = sDialog;
                                            sweetAlertDialog.setTitleText("Approving")
                                                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                            sweetAlertDialog = sDialog;
                                            // The request id comes from the entry at the bound
                                            // position, and that position is also passed so a
                                            // successful response can remove the row.
                                            approveRequest(myPlan121List.get(position).getRequestId(), position);
                                        }
                                    })
                                    .show();
                        }
                    }
                });

        // Tapping the row body opens Profile121 with the entry's user id under the "userId" extra.
        requestHolder.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,Profile121.class);
                intent.putExtra("userId", myPlan121List.get(position).getUserId());
                context.startActivity(intent);
            }
        });
                // Reject has no speaker check; it asks for confirmation in the same way and then
                // calls rejectRequest.
                requestHolder.TxtPlan121Reject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Do you want to Reject")
                                .setCancelText("Close")
                                .setConfirmText("Yes, Reject it!")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetAlertDialog = sDialog;
                                        sweetAlertDialog.setTitleText("Rejecting")
                                                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                        sweetAlertDialog = sDialog;
                                        rejectRequest(myPlan121List.get(position).getRequestId(), position);
                                    }
                                })
                                .show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so removals in the response handlers lower the count before
        // notifyItemRemoved runs.
        return myPlan121List.size();
    }

    class RequestHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ImgProfile)
        CircularImageView ImgProfile;
        @BindView(R.id.TxtName)
        TextView TxtName;
        @BindView(R.id.TxtEmail)
        TextView TxtEmail;
        @BindView(R.id.TxtBusinessCategory)
        TextView TxtBusinessCategory;
        @BindView(R.id.TxtChapterName)
        TextView TxtChapterName;
        @BindView(R.id.TxtTime)
        TextView TxtTime;
        @BindView(R.id.TxtPlan121Accept)
        TextView TxtPlan121Accept;
        @BindView(R.id.TxtPlan121Reject)
        TextView TxtPlan121Reject;
        @BindView(R.id.imgBadge)
        ImageView imgBadge;
        @BindView(R.id.rel1)
        RelativeLayout rel1;

        RequestHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

/**
 * Removes the row only when success equals "200". Any other value keeps the row and shows the
 * server message; a network failure shows its message the same way.
 */
public void approveRequest(String requestId, int position){
    // Subscribes on an io thread and delivers on the main thread, so the handlers below can change
    // views and the dialog. onCompleted has nothing to do because onNext does all the work.
    call.acceptPlan121Request("API_KEY_PLACEHOLDER", "ApproveRequest", requestId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            sweetAlertDialog.setTitleText("Failed").setContentText("" + e.getMessage())
                    .setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
        }

        @Override
        public void onNext(CommonResponse commonResponse) {
            // Only a success value of "200", compared ignoring case, counts as approved.
            if(commonResponse.getSuccess().equalsIgnoreCase("200")) {
                // The entry is removed before notifying. notifyItemRangeChanged then rebinds the
                // rows from position onward, so their click handlers pick up their new indexes.
                // For example, removing index 1 of 4 leaves 3 entries, and rows from index 1
                // onward are rebound.
                myPlan121List.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, myPlan121List.size());
                sweetAlertDialog.setTitleText("Request Approved").setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                // Once the list is empty, the RecyclerView is hidden and the same empty-state
                // message the fragment uses is shown.
                if (myPlan121List.size()==0){
                    recyclerView.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    textView.setText("No request found.");
                }
                // Reloads the whole list from the server through the fragment, which requires
                // Mediator.pendingRequestFragment to have been set in the fragment's onCreateView.
                Mediator.pendingRequestFragment.refresh();
            }else {
                // Any other success value keeps the row and shows the server's message in the same
                // dialog.
                sweetAlertDialog.setTitleText("Failed").setContentText(commonResponse.getMessage())
                        .setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        }
    });
}
    /**
     * Follows the same flow as approveRequest against the reject endpoint. Here the failure
     * dialogs carry only a title, and the fragment refresh is started before the success state is
     * shown.
     */
    public void rejectRequest(String requestId, int position){
        call.rejectPlan121Request("API_KEY_PLACEHOLDER", "rejectRequest", requestId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sweetAlertDialog.setTitleText("Failed").setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                // Only "200", compared ignoring case, removes the row; anything else leaves the
                // list unchanged.
                if(commonResponse.getSuccess().equalsIgnoreCase("200")) {
                    myPlan121List.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, myPlan121List.size());
                    Mediator.pendingRequestFragment.refresh();
                    sweetAlertDialog.setTitleText("Request Rejected").setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    if (myPlan121List.size()==0){
                        recyclerView.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        textView.setText("No request found.");
                    }
                }else {
                    // A non-"200" reply keeps the row and shows a bare "Failed" title without the
                    // server's message.
                    sweetAlertDialog.setTitleText("Failed").setConfirmText("OK").setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
    }
}
