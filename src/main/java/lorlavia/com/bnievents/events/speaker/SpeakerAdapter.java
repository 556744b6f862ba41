/*
 * Shows the event's speakers in a RecyclerView and lets the user open a speaker's profile, book a
 * seat at a session, or cancel one. Rows are always drawn from speakerListSearch, which search()
 * switches between the full list and a filtered copy, so every position given to a click listener
 * or network callback refers to the list on screen at that moment. Booking and cancelling start
 * with a confirm dialog. going() or cancelSpeaker() then send the request on the IO scheduler.
 * Back on the main thread, they adjust the row's count, turn the same dialog into a result, and
 * ask the hosting screen through Mediator to reload.
 */
package lorlavia.com.bnievents.events.speaker;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.SpeakerResponse;
import lorlavia.com.bnievents.profile.SpeakerProfileActivity;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerAdapter.SpeakerViewHolder> {

    /**
     * speakerList holds every speaker from the server and speakerListSearch holds what rows are
     * drawn from. The constructor points both at the same list, and a filtered list holds the same
     * Speaker objects, so a count changed through either list changes the one object both see.
     */
    List<SpeakerResponse.Speaker> speakerList,speakerListSearch;
    ArrayList<Boolean> oneToOne;
    AlertDialog dialog;

    Context context;
    PreferenceManager preferenceManager;
    boolean oneToOneValue = false;

    public SpeakerAdapter(Context context){
        this.context = context;
    }
    public SpeakerAdapter(Context context,List<SpeakerResponse.Speaker> speakerList) {
        this.context = context;
        this.speakerList = speakerList;
        this.speakerListSearch = speakerList;
        // Supplies the user ids that going() and cancelSpeaker() send with their requests.
        preferenceManager = new PreferenceManager(context);
        oneToOne = new ArrayList<>();
    }


    @NonNull
    @Override
    public SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching to the recycler.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.speaker_raw,parent,false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SpeakerViewHolder speakerViewHolder, final int position) {

        // Every field is read from speakerListSearch at this position, and only the name is run
        // through Tools.capitalize.
        speakerViewHolder.TxtSpeakerName.setText(Tools.capitalize(speakerListSearch.get(position).getSpeakerName()));
        speakerViewHolder.TxtComapanyName.setText(speakerListSearch.get(position).getSpeakerCompany());
        speakerViewHolder.TxtPost.setText(speakerListSearch.get(position).getSpeakerDesignation());
        speakerViewHolder.TxtTime.setText(speakerListSearch.get(position).getSpeakerTimings());
        speakerViewHolder.TxtTotalGoing.setText(speakerListSearch.get(position).getTotalGoing());
        Tools.displayImageURL(context, speakerViewHolder.ImgProfile,speakerListSearch.get(position).getSpeakerProfile());
        String timming = speakerListSearch.get(position).getSpeakerTimings();
        // The book view carries the one-to-one flag as the text "1" or "0". The click handlers
        // read that text back instead of the Speaker, so it must be set on every bind because
        // holders are reused for other rows.
        if(speakerListSearch.get(position).isOneToOne())
        {
            speakerViewHolder.book.setText("1");
        }else {
            speakerViewHolder.book.setText("0");
        }
        // Captured once per bind. The Going click uses it to choose between the confirm and cancel
        // dialogs, and it changes only when the row is bound again.
        final boolean going = speakerListSearch.get(position).isGoing();

        speakerViewHolder.TxtSpeakerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the speaker's fields, the bound going flag and the "1"/"0" one-to-one text
                // to the profile screen as extras. "back" is always 0 from here.
                Intent in = new Intent(context,SpeakerProfileActivity.class);
                in.putExtra("speaker_id",speakerListSearch.get(position).getSpeakerId());
                in.putExtra("speaker_name",speakerListSearch.get(position).getSpeakerName());
                in.putExtra("speaker_company",speakerListSearch.get(position).getSpeakerCompany());
                in.putExtra("speaker_profile",speakerListSearch.get(position).getSpeakerProfile());
                in.putExtra("speaker_designation",speakerListSearch.get(position).getSpeakerDesignation());
                in.putExtra("speaker_timings",speakerListSearch.get(position).getSpeakerTimings());
                in.putExtra("speaker_bio",speakerListSearch.get(position).getSpeakerBio());
                in.putExtra("speaker_going_id",speakerListSearch.get(position).getSpeakerGoingId());
                in.putExtra("total_going",speakerListSearch.get(position).getTotalGoing());
                in.putExtra("going",going);
                in.putExtra("back",0);
                in.putExtra("oneToOne",speakerViewHolder.book.getText().toString());
                context.startActivity(in);
            }
        });

        speakerViewHolder.TxtGoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // A one-to-one booking stops seat booking: only a warning is shown and no
                    // request is made.
                    if (speakerViewHolder.book.getText().toString().equalsIgnoreCase("1")) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Plan 1-2-1")
                                .setContentText("You are already going for 1-2-1 meet for this time")
                                .setConfirmText("OK").setConfirmClickListener(null)
                                .show();

                    }else {

                        // Not yet going: confirming turns the dialog into a progress spinner and
                        // calls going() with the user id stored under "userId".
                        if (!going) {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Confirm your seat.")
                                    .setCancelText("Cancel")
                                    .setConfirmText("Confirm")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // This dialog goes with the request, so the callback
                                            // shows the result in it.
                                            sweetAlertDialog.setTitleText("Confirming").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                            going(speakerListSearch.get(position).getSpeakerId(), preferenceManager.getKeyValueString("userId"), speakerListSearch.get(position).getSpeakerTimings(), position, speakerListSearch.get(position).getTotalGoing(), sweetAlertDialog);
                                        }
                                    })
                                    .show();
                        } else {

                            // Already going: confirming cancels with the speaker's going id and
                            // the registered user id. The later setConfirmText call decides the
                            // button text.
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("You are already going!")
                                    .setConfirmText("Do you want to cancel it ?")
                                    .setCancelText("Close")
                                    .setConfirmText("Yes, Cancel it.")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // Passed to cancelSpeaker() so its callback can
                                            // change this dialog into success or failure.
                                            sweetAlertDialog.setTitleText("Canceling").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);

                                            cancelSpeaker(position, speakerListSearch.get(position).getSpeakerGoingId(), speakerListSearch.get(position).getTotalGoing(), preferenceManager.getRegisteredUserId(), sweetAlertDialog);
                                        }
                                    })
                                    .show();
                        }
                    }
                }catch (Exception e){}
            }
        });
    }

    /**
     * Filters by a case-insensitive substring match on name or designation and switches between
     * the list and the empty-data panel. For example, "dir" matches a speaker whose designation is
     * "Director", since both sides are lower-cased before contains().
     */
    public void search(CharSequence charSequence,RecyclerView recyclerView,TextView tvNoDataMessage,RelativeLayout relSpeaker) {

        List<SpeakerResponse.Speaker> filteredList = new ArrayList<>();
        String charString = charSequence.toString();

        // An empty query shows every speaker again and hides the no-data panel.
        if (charString.isEmpty()||charString==null)
        {
            speakerListSearch = speakerList;
            recyclerView.setVisibility(View.VISIBLE);
            relSpeaker.setVisibility(View.GONE);
            notifyDataSetChanged();
        }else
        {
            boolean dataFound = false;
            // Always scans the full speakerList, not the previous result, so deleting characters
            // widens the match again.
            for (SpeakerResponse.Speaker speaker : speakerList)
            {
                if (speaker.getSpeakerName().toLowerCase().contains(charString.toLowerCase()) ||
                        speaker.getSpeakerDesignation().toLowerCase().contains(charString.toLowerCase()))
                {
                    filteredList.add(speaker);
                    dataFound = true;
                }
            }
            // When nothing matches, speakerListSearch keeps its previous contents and only
            // visibility changes, so the recycler is hidden, not emptied.
            if(dataFound)
            {
                speakerListSearch = filteredList;
                recyclerView.setVisibility(View.VISIBLE);
                relSpeaker.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
                relSpeaker.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No Speakers Available.");
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering, positions run from 0 to the filtered size
        // minus one.
        return speakerListSearch.size();
    }

    /**
     * Keeps direct references to a row's views, looked up once per inflated row, so binding does
     * not search the hierarchy again.
     */
    public static class SpeakerViewHolder extends RecyclerView.ViewHolder{

        CircularImageView ImgProfile;
        TextView TxtSpeakerName,TxtComapanyName,TxtTime,TxtPost,TxtGoing,TxtSpeakerView,TxtTotalGoing;
        TextView book;
        RelativeLayout Relative;

        public SpeakerViewHolder(@NonNull View itemView) {
            super(itemView);

            ImgProfile = itemView.findViewById(R.id.ImgProfile);
            Relative = itemView.findViewById(R.id.rel2);
            TxtComapanyName = itemView.findViewById(R.id.TxtComapanyName);
            TxtSpeakerName = itemView.findViewById(R.id.TxtSpeakerName);
            TxtPost = itemView.findViewById(R.id.TxtPost);
            TxtTime = itemView.findViewById(R.id.TxtTime);
            TxtGoing = itemView.findViewById(R.id.TxtGoing);
            TxtSpeakerView = itemView.findViewById(R.id.TxtSpeakerView);
            TxtTotalGoing = itemView.findViewById(R.id.TxtTotalGoing);
            book = itemView.findViewById(R.id.book);
        }
    }

    /**
     * Books a seat for the given speaker, user and timings, and observes the response on the main
     * thread so the adapter and dialog can be touched. total is the count text from click time.
     * onError logs the message and turns the dialog into an error showing it.
     */
    private void going(String speakerId, String userId, String timings, final int position, final String total, final SweetAlertDialog sweetAlertDialog) {

        RestCall restCall = RestClient.createService(RestCall.class,"");
        restCall.going("bniapikey","going",timings,speakerId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("*** Photos - ","" + e.getMessage());
                        sweetAlertDialog.setContentText("" + e.getMessage())
                                .setConfirmText("OK").setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {

                        // Success is the text "200" in the response, compared ignoring case. Any
                        // other value turns the dialog into an error showing the server's message.
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")){

                            // Parses the count text captured at click time and adds one, so "12"
                            // becomes "13". parseInt throws if the text is not a plain integer.
                            int totalGoing = Integer.parseInt(total);
                            totalGoing=totalGoing+1;
                            // position refers to the currently shown (possibly filtered) list
                            speakerListSearch.get(position).setTotalGoing(""+totalGoing);
                            // Redraws every row, since the changed item is found by its position
                            // in the shown list.
                            notifyDataSetChanged();

                            sweetAlertDialog.setTitleText("Seat Confirmed")
                                    .setContentText(commonResponse.getMessage())
                                    .setConfirmText("OK").setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // Runs the activity's speakers() reload, which builds a new adapter
                            // from the server's list and replaces this one.
                            Mediator.speakersActivity.updateSpeakers();
                        }else {

                            sweetAlertDialog.setContentText(commonResponse.getMessage())
                                    .setConfirmText("OK").setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
    }

    /**
     * Cancels a booking by the speaker's going id and the registered user id. Every outcome
     * updates the given sweetAlertDialog.
     */
    public void cancelSpeaker(final int pos, String speakergoingId, final String speakerTotalGoing, String registerUser, final SweetAlertDialog sweetAlertDialog)
    {
        RestCall restCall = RestClient.createService(RestCall.class,"");
        restCall.cancelSpeaker("bniapikey","speakers",speakergoingId,registerUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpeakerResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("*** Photos - ","" + e.getMessage());
                        sweetAlertDialog.setTitleText("Failed").setConfirmText("OK")
                                .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(SpeakerResponse speakerResponse) {

                        if (speakerResponse.getSuccess().equalsIgnoreCase("200")){

                            // Lowers the count text captured at click time by one, so "13" becomes
                            // "12". parseInt throws on non-numeric text.
                            int totalGoing = Integer.parseInt(speakerTotalGoing);
                            totalGoing=totalGoing-1;
                            speakerListSearch.get(pos).setTotalGoing(""+totalGoing);
                            // Clears the going flag so the next bind of this row offers the
                            // confirm dialog again.
                            speakerListSearch.get(pos).setGoing(false);
                            notifyDataSetChanged();

                            sweetAlertDialog.setTitleText("Speaker Session Cancelled").setConfirmText("OK")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // Reloads the list from the server through the activity, as after a
                            // booking.
                            Mediator.speakersActivity.updateSpeakers();

                        }else {

                            // On failure, only "Failed" is shown, without the server's message.
                            sweetAlertDialog.setTitleText("Failed").setConfirmText("OK")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                        }
                    }
                });
    }
}
