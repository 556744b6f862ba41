/*
 * Fills a RecyclerView with the user's sent 1-2-1 requests: name, email, chapter, category, time
 * slot, a coloured status, a member badge and a profile image. Each row offers three actions: open
 * Plan121Fragment for the row's user, open the Profile121 screen, or cancel the request.
 * Cancelling shows a confirm dialog, turns that same dialog into a progress state and then calls
 * cancelRequest. cancelRequest removes the row on success and, once the list is empty, swaps the
 * recycler for the empty-data layout supplied by the fragment. The sweetAlertDialog field carries
 * the dialog from the click handler to the network callbacks.
 */
package lorlavia.com.bnievents.myrequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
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
import lorlavia.com.bnievents.events.plan121.Plan121Fragment;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class SendRequestAdapter extends RecyclerView.Adapter<SendRequestAdapter.RequestHolder> {
    Context context;
    /**
     * The same list object the fragment holds; the constructor keeps the reference, so rows
     * removed here also leave the fragment's list.
     */
    List<MyPlan121Response.MyPlan121> myPlan121List;
    /**
     * This field and the next three are views owned by the fragment; they are used only when the
     * last row is cancelled.
     */
    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    FragmentManager fragmentManager;
    TextView textView;
    private OnItemCancelClickListener cancelClickListener;
    /**
     * Set in the confirm handler before cancelRequest runs; cancelRequest's callbacks change this
     * dialog, so it must be set first.
     */
    SweetAlertDialog sweetAlertDialog;


    private RestCall call;

    public void setOnItemClickListener(OnItemCancelClickListener onItemClickListener) {
        cancelClickListener = onItemClickListener;
    }

    /**
     * Stores references only; the final SendRequestFragment argument is not kept.
     */
    public SendRequestAdapter(Context context,FragmentManager fragmentManager, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView tvNoDataMessage, List<MyPlan121Response.MyPlan121> myPlan121List, SendRequestFragment sendRequestFragment) {
        this.context =context;
        this.myPlan121List =myPlan121List;
        this.recyclerView =recyclerView;
        this.relativeLayout =relativeLayout;
        this.fragmentManager =fragmentManager;
        this.textView =tvNoDataMessage;
        call = RestClient.createService(RestCall.class, "");

    }

    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_send_request_list, viewGroup, false);

        return new RequestHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestHolder requestHolder, @SuppressLint("RecyclerView") final int position) {
        requestHolder.TxtName.setText(Tools.capitalize(myPlan121List.get(position).getFullName()));
        requestHolder.TxtEmail.setText(myPlan121List.get(position).getEmail());
        requestHolder.TxtChapterName.setText("Chapter Name : " + myPlan121List.get(position).getChapterName());
        requestHolder.TxtBusinessCategory.setText("Business Category : " + myPlan121List.get(position).getBusinessCategory());
        requestHolder.TxtTime.setText("Time : " + myPlan121List.get(position).getTimeSlot());

        // Codes map "0" to Pending (red), "1" to Approved (green), and "2" and "3" to Rejected and
        // Auto Rejected (both yellow_900). Any other value leaves the text and colour untouched.
        String Status = myPlan121List.get(position).getRequestStatus();
        if (Status.equalsIgnoreCase("0")) {
            requestHolder.TxtRequestStatus.setText("Pending");
            requestHolder.TxtRequestStatus.setTextColor(this.context.getResources().getColor(R.color.red_700));
        } else if (Status.equalsIgnoreCase("1")) {
            requestHolder.TxtRequestStatus.setText("Approved");
            requestHolder.TxtRequestStatus.setTextColor(this.context.getResources().getColor(R.color.green_700));
        } else if (Status.equalsIgnoreCase("2")) {
            requestHolder.TxtRequestStatus.setText("Rejected");
            requestHolder.TxtRequestStatus.setTextColor(this.context.getResources().getColor(R.color.yellow_900));
        } else if (Status.equalsIgnoreCase("3")) {
            requestHolder.TxtRequestStatus.setText("Auto Rejected");
            requestHolder.TxtRequestStatus.setTextColor(this.context.getResources().getColor(R.color.yellow_900));
        }

        // Only "1" shows the badge. INVISIBLE keeps the badge's space in the layout so the row
        // does not reflow.
        if (myPlan121List.get(position).getMemberBadge().equalsIgnoreCase("1")) {
            requestHolder.ImgBadge.setVisibility(View.VISIBLE);
        } else {
            requestHolder.ImgBadge.setVisibility(View.INVISIBLE);
        }

        Tools.displayImageViewURL(context, requestHolder.ImgProfile, myPlan121List.get(position).getProfile());

        // Holders are recycled, so every bind replaces all three listeners; each captures the
        // position passed to this bind.
        requestHolder.TxtPlan121Modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the time-slot dialog for the row's user id, shown with a fixed tag through
                // the fragment's manager.
                Plan121Fragment plan121Fragment = new Plan121Fragment(myPlan121List.get(position).getUserId());
                plan121Fragment.show(fragmentManager, "Plan 1-2-1 Time Slot");
            }
        });

        requestHolder.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen; the target reads the row's user id under the "userId"
                // extra.
                Intent intent=new Intent(context, Profile121.class);
                intent.putExtra("userId",myPlan121List.get(position).getUserId());
                context.startActivity(intent);
            }
        });

        requestHolder.TxtPlanCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation step; only the confirm button leads to a network call.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Cancel")
                        .setCancelText("Close")
                        .setConfirmText("Yes, Cancel it!")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Reuses the open dialog as a progress indicator instead of
                                // opening another. cancelRequest later switches it to a success or
                                // error state.
                                sweetAlertDialog = sDialog;
                                sweetAlertDialog.setTitleText("Canceling").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                sweetAlertDialog = sDialog;

                                // Sends the request id, plus the bound position that onNext
                                // removes.
                                cancelRequest(myPlan121List.get(position).getRequestId(), position);
                            }
                        })
                        .show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return myPlan121List.size();
    }


    public interface OnItemCancelClickListener {
        void onItemClick(View view, boolean isLongClick, int position);
    }

    /**
     * Fields are package-private so the generated binder can assign them directly.
     */
    class RequestHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ImgProfile)
        com.mikhaellopez.circularimageview.CircularImageView ImgProfile;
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
        @BindView(R.id.TxtRequestStatus)
        TextView TxtRequestStatus;
        @BindView(R.id.TxtPlan1_2_1_modify)
        TextView TxtPlan121Modify;
        @BindView(R.id.TxtPlanCancel)
        TextView TxtPlanCancel;
        @BindView(R.id.ImgBadge)
        ImageView ImgBadge;
        @BindView(R.id.rel1)
        RelativeLayout rel1;


        RequestHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends the cancel on an io thread and handles the result on the main thread, since the list
     * and views are changed in onNext. A network failure shows as a failure answer does.
     */
    public void cancelRequest(String id, final int position) {
        // Request id plus fixed key and action strings go to the service. onNext decides success
        // from the response code, not from the call finishing.
        call.cancelPlan121Request("bniapikey", "cancelRequest", id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The list is left unchanged; the progress dialog becomes an error with a plain OK
                // button.
                sweetAlertDialog.setTitleText("Failed")
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onNext(CommonResponse commonResponse) {


                // Only a success value of "200" counts as cancelled; any other value takes the
                // failure branch.
                if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                    myPlan121List.remove(position);
                    notifyItemRemoved(position);
                    // Rebinds from the removed slot onward so shifted rows capture new positions.
                    // Example: 5 rows, cancel position 2 leaves 4. Row 2 is removed, then rows 2
                    // onward are rebound, and the row that was 3 now cancels as 2.
                    notifyItemRangeChanged(position, myPlan121List.size());

                    sweetAlertDialog.setTitleText("Request Canceled")
                            .setConfirmText("OK")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);



                    // After the last row goes, the recycler is hidden and the fragment's empty
                    // layout is shown with its message.
                    if (myPlan121List.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        textView.setText(String.format("No "+"sent request."));
                    }
                }else {
                    // A non-200 answer shows the same error state as a network failure.
                    sweetAlertDialog.setTitleText("Failed")
                            .setConfirmText("OK")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                }
            }
        });
    }

}
