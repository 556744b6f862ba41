/*
 * Shows the user's booked speaker sessions as rows and lets each one be opened or cancelled.
 * onBindViewHolder fills a row from its MySpeakerResponse.Speaker. Its view link opens
 * SpeakerProfileActivity with the speaker's details, and its cancel link asks for confirmation in
 * a SweetAlertDialog. cancelSpeaker sends the cancel request; on success it removes the item from
 * speakerList and, once the list is empty, hides the RecyclerView and shows the empty panel the
 * fragment passed in. The dialog moves from warning to progress to success or error as the request
 * finishes.
 */
package lorlavia.com.bnievents.events.mySchedule;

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

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.MySpeakerResponse;
import lorlavia.com.bnievents.network.networkresponce.SpeakerResponse;
import lorlavia.com.bnievents.profile.SpeakerProfileActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class MySpeakerAdapter extends RecyclerView.Adapter<MySpeakerAdapter.SpeakerViewHolder> {
    Context context;
    /**
     * Held by reference and shrunk as sessions are cancelled; getItemCount follows its live size.
     */
    List<MySpeakerResponse.Speaker> speakerList;
    /**
     * Created once in the constructor and shared by every cancel request.
     */
    private RestCall call;
    /**
     * Supplies the registered user id sent with each cancel.
     */
    PreferenceManager preferenceManager;
    /**
     * This and the next two fields are the fragment's list, empty panel and message, switched over
     * when the last row is removed.
     */
    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    TextView textView;

    public MySpeakerAdapter(Context context, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, List<MySpeakerResponse.Speaker> speakerList) {
        this.context = context;
        this.speakerList = speakerList;
        preferenceManager = new PreferenceManager(context);
        this.recyclerView=recyclerView;
        this.relativeLayout=relativeLayout;
        this.textView=textView;
        call = RestClient.createService(RestCall.class, "");
    }

    @NonNull
    @Override
    public SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speaker_raw, parent, false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerViewHolder holder, int position) {
        holder.TxtSpeakerName.setText(speakerList.get(position).getSpeakerName());
        holder.TxtComapanyName.setText(speakerList.get(position).getSpeakerCompany());
        holder.TxtPost.setText(speakerList.get(position).getSpeakerDesignation());
        holder.TxtTime.setText(speakerList.get(position).getSpeakerTimings());
        holder.TxtTotalGoing.setText(speakerList.get(position).getTotalGoing());

        // Read once per bind and captured for the profile intent below.
        boolean isGoing = speakerList.get(position).isGoing();

        Tools.displayImageViewURL(context, holder.ImgProfile, speakerList.get(position).getSpeakerProfile());

        // The listener captures this bind's position; the range update in cancelSpeaker re-binds
        // the later rows so that index stays current.
        holder.TxtSpeakerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                // The extras copy the speaker's fields; "back" is always 1 here.
                intent.putExtra("speaker_id", speakerList.get(position).getSpeakerId());
                intent.putExtra("speaker_name", speakerList.get(position).getSpeakerName());
                intent.putExtra("speaker_company", speakerList.get(position).getSpeakerCompany());
                intent.putExtra("speaker_profile", speakerList.get(position).getSpeakerProfile());
                intent.putExtra("speaker_designation", speakerList.get(position).getSpeakerDesignation());
                intent.putExtra("speaker_timings", speakerList.get(position).getSpeakerTimings());
                intent.putExtra("speaker_bio", speakerList.get(position).getSpeakerBio());
                intent.putExtra("total_going", speakerList.get(position).getTotalGoing());
                intent.putExtra("speaker_going_id", speakerList.get(position).getSpeakerGoingId());
                intent.putExtra("going", isGoing);
                intent.putExtra("back",1);
                context.startActivity(intent);
            }
        });

        // Every row in this list is a booked session, so the link always offers cancelling.
        holder.TxtGoing.setText("Cancel");
        holder.TxtGoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts as a warning; confirming turns it into a progress dialog,
                // which cancelSpeaker later turns into a success or error dialog.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Cancel")
                        .setConfirmText("Yes, Cancel it!")
                        .setCancelText("Close")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.setTitleText("Canceling")
                                        .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);

                                // The row's item and this dialog go with the request, so its reply
                                // updates them even when another cancel was started before it.
                                cancelSpeaker(speakerList.get(position), speakerList.get(position).getSpeakerGoingId(), sDialog);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so removals made in cancelSpeaker change the count at once.
        return speakerList.size();
    }

    /**
     * Looks up each row view once per holder so that binding only sets values.
     */
    public static class SpeakerViewHolder extends RecyclerView.ViewHolder {

        TextView TxtComapanyName, TxtSpeakerName, TxtPost, TxtTime, TxtTotalGoing;
        ImageView ImgProfile;
        TextView TxtGoing, TxtSpeakerView;
        RelativeLayout Relative;

        public SpeakerViewHolder(@NonNull View itemView) {
            super(itemView);
            ImgProfile = (ImageView) itemView.findViewById(R.id.ImgProfile);
            Relative = (RelativeLayout) itemView.findViewById(R.id.rel2);
            TxtComapanyName = (TextView) itemView.findViewById(R.id.TxtComapanyName);
            TxtSpeakerName = (TextView) itemView.findViewById(R.id.TxtSpeakerName);
            TxtPost = (TextView) itemView.findViewById(R.id.TxtPost);
            TxtTime = (TextView) itemView.findViewById(R.id.TxtTime);
            TxtGoing = (TextView) itemView.findViewById(R.id.TxtGoing);
            TxtSpeakerView = (TextView) itemView.findViewById(R.id.TxtSpeakerView);
            TxtTotalGoing = (TextView) itemView.findViewById(R.id.TxtTotalGoing);
        }
    }

    /**
     * speaker is used to find the row when the reply arrives; speakerId receives the row's
     * getSpeakerGoingId value, and that value is what the request sends.
     */
    private void cancelSpeaker(final MySpeakerResponse.Speaker speaker, String speakerId, final SweetAlertDialog sweetAlertDialog) {


        // Sent with the registered user id from preferences; the callbacks run on the main thread.
        call.cancelSpeaker("bniapikey", "speakers", speakerId,preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SpeakerResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On any error the row stays; clearing the confirm listener keeps OK from starting
                // another cancel.
                sweetAlertDialog.setTitleText("Failed")
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onNext(SpeakerResponse speakerResponse) {




// Only "200", ignoring case, removes the row; any other code gets the same error dialog as
// onError.
if (speakerResponse.getSuccess().equalsIgnoreCase("200")) {
    // The row is found by its item now, removed from the list, then the adapter is notified; the
    // range update re-binds the rows after it so their captured positions move down by one. For
    // example, after removing 2 of 5, rows 2..3 re-bind with the new indices.
    int position = speakerList.indexOf(speaker);
    speakerList.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, speakerList.size());

    // The confirm listener is cleared here too, so pressing OK cannot send the cancel again.
    sweetAlertDialog.setTitleText("Speaker Session Canceled")
            .setConfirmText("OK")
            .setConfirmClickListener(null)
            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    // Only when the last row is gone does the adapter switch the fragment to its empty panel and
    // set the message.
    if (speakerList.size()==0)
    {


        recyclerView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("No Speaker session.");
    }
} else {
    sweetAlertDialog.setTitleText("Failed")
            .setConfirmText("OK")
            .setConfirmClickListener(null)
            .changeAlertType(SweetAlertDialog.ERROR_TYPE);

}


            }
        });
    }
}
