/*
 * Lists a member's booked one-to-one meetings in a RecyclerView and runs their start, end and
 * cancel actions. Each row reads from plan121ListSearch, which search narrows from the full
 * plan121List. Start posts the current local time to the server, end opens a fullscreen referral
 * dialog fragment, and cancel asks for a reason in an AlertDialog before posting it. Requests
 * subscribe on the io scheduler and report on the main thread through a SweetAlertDialog that
 * changes from progress to success or error. A successful cancel or end removes the row, and once
 * no rows remain the list is hidden behind an empty-state message.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

/**
 * One adapter instance owns both lists, the shared alert dialog and the REST client, so every row
 * action goes through the same state.
 */
public class MySchedulePlan121Adapter extends RecyclerView.Adapter<MySchedulePlan121Adapter.PlanViewHolder> {

    Context context;
    RecyclerView recyclerView;
    private boolean isStart;
    /**
     * plan121List is the full set; plan121ListSearch is what the rows show and what getItemCount
     * counts.
     */
    List<MyPlan121ScheduleResponse.MyPlan121> plan121List;
    /**
     * The constructor sets this to the same list object as plan121List, so until a search replaces
     * it, removals made through it also shrink the full list.
     */
    List<MyPlan121ScheduleResponse.MyPlan121> plan121ListSearch;
    private RestCall call;
    PreferenceManager preferenceManager;
    /**
     * relativeLayout and textView form the empty-state view that replaces recyclerView once the
     * shown list becomes empty.
     */
    RelativeLayout relativeLayout;
    TextView textView;
    FragmentManager fragmentManager;
    /**
     * Shared by cancelPlan121 and endMeetDialog; their button listeners read it at click time, so
     * they dismiss whichever dialog was created last.
     */
    android.support.v7.app.AlertDialog alertDialog;

    /**
     * Both list fields start from the same passed list; the empty-state views and fragmentManager
     * are kept for later row actions.
     */
    public MySchedulePlan121Adapter(Context context, FragmentManager fragmentManager, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, List<MyPlan121ScheduleResponse.MyPlan121> plan121List) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.plan121List = plan121List;
        this.plan121ListSearch = plan121List;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        // One REST client built here serves the cancel, start and end requests.
        this.call = RestClient.createService(RestCall.class, "");
        // Supplies the registered user id that cancelPlan sends with each cancel request.
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Sets only the context; the lists, views and REST client stay null with this constructor.
     */
    public MySchedulePlan121Adapter(Context context) {
        this.context = context;
    }


    /**
     * Looks up every row view once when the row is inflated, so each later bind reuses the same
     * references.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBadge;
        CircularImageView ImgProfile;
        TextView TxtName, TxtEmail, TxtBusinessCategory, TxtChapterName, TxtPlan121End, TxtPlan121Start, TxtPlan121Cancel, TxtTime, tvStart, tvEnd, tvTableNo,tvTableSponsor;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBadge = itemView.findViewById(R.id.imgBadge);
            ImgProfile = itemView.findViewById(R.id.ImgProfile);
            TxtName = itemView.findViewById(R.id.TxtName);
            TxtEmail = itemView.findViewById(R.id.TxtEmail);
            TxtBusinessCategory = itemView.findViewById(R.id.TxtBusinessCategory);
            TxtChapterName = itemView.findViewById(R.id.TxtChapterName);
            TxtPlan121End = itemView.findViewById(R.id.TxtPlan121End);
            TxtPlan121Start = itemView.findViewById(R.id.TxtPlan121Start);
            TxtPlan121Cancel = itemView.findViewById(R.id.TxtPlan121Cancel);
            TxtTime = itemView.findViewById(R.id.TxtTime);
            tvStart = itemView.findViewById(R.id.tvStart);
            tvEnd = itemView.findViewById(R.id.tvEnd);
            tvTableNo = itemView.findViewById(R.id.tvTableNo);
            tvTableSponsor = itemView.findViewById(R.id.TxtTableSponsor);


        }
    }


    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_plan_121_start_stop, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, final int position) {
        // Every field is read from the filtered list at the bound position, so a row shows the
        // same item that getItemCount counted.
        holder.TxtName.setText(Tools.capitalize(plan121ListSearch.get(position).getFullName()));
        holder.TxtEmail.setText(plan121ListSearch.get(position).getEmail());
        holder.TxtChapterName.setText("Chapter Name : " + plan121ListSearch.get(position).getChapterName());
        holder.TxtBusinessCategory.setText("Business Category : " + plan121ListSearch.get(position).getBusinessCategory());
        holder.TxtTime.setText("Time : " + plan121ListSearch.get(position).getTimeSlot());
        holder.tvTableNo.setText(plan121ListSearch.get(position).getTableNo());
        holder.tvTableSponsor.setText("Zone : "+plan121ListSearch.get(position).getSponsorTitle());
        holder.tvStart.setText(plan121ListSearch.get(position).getStartTime());
        holder.tvEnd.setText(plan121ListSearch.get(position).getEndTime());

        // A member badge of "1" (case ignored) shows the icon; any other value hides it with
        // INVISIBLE, which keeps its space in the layout.
        if (plan121ListSearch.get(position).getMemberBadge().equalsIgnoreCase("1")) {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else {
            holder.imgBadge.setVisibility(View.INVISIBLE);
        }

        Tools.displayImageURL(context, holder.ImgProfile, plan121ListSearch.get(position).getProfile());


        // The listeners capture the bound position; rebinding through notifyItemRangeChanged after
        // a removal attaches new listeners with updated positions.
        holder.TxtPlan121Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception thrown in this handler, such as one from a null date field, is
                // caught and the click then has no further effect.
                try {
                    // Dates are compared as strings, case ignored, so a start is allowed only when
                    // the event start date text equals the today text on the same item.
                    if (!plan121ListSearch.get(position).getEventStartDate().equalsIgnoreCase(plan121ListSearch.get(position).getToday())) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Warning")
                                .setContentText("Your booked 1-2-1 can start on the event date only.")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null)
                                .show();
                    } else {
                        Calendar c = Calendar.getInstance();
                        // The "hh:mm aa" pattern gives 12-hour time; at 15:07 it yields 03:07
                        // followed by the locale's AM/PM marker, which startMeet upper-cases
                        // before sending.
                        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");
                        String formattedDate = df.format(c.getTime());

                        // The start time shows in the row at once, before the server has answered.
                        holder.tvStart.setText(formattedDate);


                        // Sends the meeting id, the formatted time and both participants;
                        // startMeet then refreshes the schedule fragment on success.
                        startMeet(plan121ListSearch.get(position).getOnetooneId(), formattedDate, plan121ListSearch.get(position).getSender(), plan121ListSearch.get(position).getReceiver());

                    }

                } catch (Exception e) {

                }


            }
        });

        holder.TxtPlan121End.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Ending needs the event date to be today and a non-empty start time, so a
                    // meeting that was never started falls through to the warning.
                    if (plan121ListSearch.get(position).getEventStartDate().equalsIgnoreCase(plan121ListSearch.get(position).getToday()) && !plan121ListSearch.get(position).getStartTime().equals("")) {
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");
                        String formattedDate = df.format(c.getTime());


                        // The position is passed as text alongside the meeting id, both
                        // participants and the current time formatted the same way as a start.
                        ReferralDialogFullscreenFragment addDlg = new ReferralDialogFullscreenFragment(plan121ListSearch.get(position).getOnetooneId(),
                                plan121ListSearch.get(position).getSender(), plan121ListSearch.get(position).getReceiver(), "" + position, formattedDate);
                        addDlg.show(fragmentManager, "");


                    } else {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Warning")
                                .setContentText("You can not end 1-2-1 before starting it.")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null)
                                .show();
                    }


                } catch (Exception e) {

                }


            }
        });


        holder.TxtPlan121Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the reason dialog; the request is sent only after the user confirms there.
                cancelPlan121(plan121ListSearch.get(position).getOnetooneId(), plan121ListSearch.get(position).getRequestId(), position);

            }
        });

        holder.ImgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the name open the same profile screen, keyed by the row's user
                // id.
                Intent intent = new Intent(context, Profile121.class);
                intent.putExtra("userId", plan121ListSearch.get(position).getUserId());
                context.startActivity(intent);
            }
        });

        holder.TxtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Profile121.class);
                intent.putExtra("userId", plan121ListSearch.get(position).getUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plan121ListSearch.size();
    }


    /**
     * Filters the full list by case-insensitive substring on business category, chapter name or
     * full name; a query "acc" matches a category "Accounting".
     */
    public void search(CharSequence s) {

        String charString = s.toString();

        // An empty query restores the full list as the shown list.
        if (charString.isEmpty() || charString == null) {

            plan121ListSearch = plan121List;
            notifyDataSetChanged();

        } else {

            // Matches are gathered into a new list, so the full list is never changed by
            // searching.
            List<MyPlan121ScheduleResponse.MyPlan121> tempList = new ArrayList<>();
            boolean match = false;
            for (MyPlan121ScheduleResponse.MyPlan121 plan : plan121List) {

                if (plan.getBusinessCategory().toLowerCase().contains(charString.toLowerCase()) || plan.getChapterName().toLowerCase().contains(charString.toLowerCase()) || plan.getFullName().toLowerCase().contains(charString.toLowerCase())) {
                    tempList.add(plan);
                    match = true;
                }
            }
            // When nothing matches, the shown list stays as it was before this call, though the
            // adapter is still notified.
            if (match == true) {
                plan121ListSearch = tempList;
            }

            notifyDataSetChanged();
        }
    }


    /**
     * Builds and shows a cancel dialog with a reason field; the position and ids are carried into
     * cancelPlan when the user confirms.
     */
    public void cancelPlan121(String oneToOneId, String rId, int position) {

        final TextView tvClose, tvCancelMeet;
        final EditText etCancelReason;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog builder supplies the window the view
        // lives in.
        View dialogView = inflater.inflate(R.layout.dialog_cancel_paln_121, null);
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(context);
        dialog.setView(dialogView);

        tvClose = dialogView.findViewById(R.id.tvClose);
        tvCancelMeet = dialogView.findViewById(R.id.tvCancelMeet);
        etCancelReason = dialogView.findViewById(R.id.etCancelReason);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tvCancelMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes before the request starts; cancelPlan shows its own progress
                // dialog.
                alertDialog.dismiss();

                // The trimmed reason is sent even when empty, since nothing here checks it.
                String cancelReason = etCancelReason.getText().toString().trim();
                cancelPlan(cancelReason, oneToOneId, position, rId);

            }
        });

        // The listeners above read alertDialog only when clicked, and this assignment happens
        // before the dialog is shown, so they see this dialog.
        alertDialog = dialog.create();
        // A transparent window background lets the inflated layout's own shape and corners show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * Same pattern as cancelPlan121, but collects the referral text and referral count and passes
     * them to endMeet with the given end time and participants.
     */
    public void endMeetDialog(String oneToOneId,int position,String sender,String receiver,String endTime){
        final TextView tvClose, tvCancelMeet;
        final EditText etReferrals,etNoOfReferrals;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.fragment_paln_121_referral, null);
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(context);
        dialog.setView(dialogView);

        // tvCancelMeet here is the dialog's submit button; confirming it ends the meeting rather
        // than cancelling it.
        tvClose = dialogView.findViewById(R.id.tvClose);
        tvCancelMeet = dialogView.findViewById(R.id.tvCancelMeet);
        etReferrals = dialogView.findViewById(R.id.etReferrals);
        etNoOfReferrals = dialogView.findViewById(R.id.etNoOfReferrals);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tvCancelMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                String noOfReferrals = etNoOfReferrals.getText().toString().trim();
                String referrals = etReferrals.getText().toString().trim();
                // Both fields are sent trimmed and unchecked, so an empty count reaches the server
                // as an empty string.
                endMeet(noOfReferrals, referrals, oneToOneId, position,endTime,sender,receiver);

            }
        });

        alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * Posts the cancel and, on a "200" answer, removes the row at the given position from the
     * shown list.
     */
    public void cancelPlan(String cancelReason, String oneToOneId, int position, String rId) {

        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#82CED6"));
        pDialog.setTitleText("Canceling request...");
        // Not cancellable, so the progress dialog stays until the answer turns it into success or
        // error.
        pDialog.setCancelable(false);
        pDialog.show();

        // The first two arguments are fixed strings; the rest are the reason, the meeting id, the
        // request id and the stored user id.
        call.cancelPlan121("bniapikey", "cancelPlan121", cancelReason, oneToOneId, rId, preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error turns the progress dialog into the failure, as a failure answer does.
                    @Override
                    public void onError(Throwable e) {
                        pDialog.setTitleText("Failed")
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Success is judged only by the success field equalling "200", case
                        // ignored; any other value shows the failure state.
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")) {

                            // Removing by index depends on position still pointing at the same
                            // item in plan121ListSearch.
                            plan121ListSearch.remove(position);
                            notifyItemRemoved(position);
                            // Rows from the removed position onward are rebound, which gives their
                            // click listeners their new positions.
                            notifyItemRangeChanged(position, plan121ListSearch.size());
                            pDialog.setTitleText("Request Cancelled.")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                            // When the last row goes, the list is hidden and the empty-state
                            // layout shows its message.
                            if (plan121ListSearch.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                relativeLayout.setVisibility(View.VISIBLE);
                                textView.setText("No One to One meets.");
                            }

                        } else {
                            pDialog.setTitleText("Failed")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });

    }


    /**
     * Posts the start time and, on success, has the schedule fragment reload and closes the result
     * dialog after one second.
     */
    private void startMeet(String oneToOneId, String time, String sender, String receiver) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#82CED6"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        // The time is upper-cased before sending; work runs on the io scheduler while callbacks
        // come on the main thread, so the dialog can be updated directly.
        call.startMeet("bniapikey", "startMeet", oneToOneId, time.toUpperCase(), sender, receiver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("*** Photos - ", "" + e.getMessage());
                // The exception message itself becomes the dialog title, so the text shown depends
                // on the error raised.
                pDialog.setTitleText("" + e.getMessage())
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onNext(CommonResponse res) {
                if (res.getSuccess().equalsIgnoreCase("200")) {
                    // The shared fragment reference reloads the whole schedule, so the started
                    // time then comes from the server rather than from the row's earlier edit.
                    Mediator.mySchedulePlan121Fragment.refresh();
                    pDialog.setTitleText(res.getMessage())
                            .setConfirmText("OK")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);


                    // The Handler is created on the main thread, where onNext runs, so the
                    // dismissal also runs there one second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.dismiss();
                        }
                    }, 1000);

                } else {

                    // A non-200 answer shows the server message as an error.
                    pDialog.setTitleText(res.getMessage())
                            .setConfirmText("OK")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
    }

    /**
     * The five trailing empty strings fill the remaining request fields.
     */
    private void endMeet(String noOfReferrals, String referrals, String oneToOneId, int position, String endTime,String sender,String receiver) {
        // Same progress-dialog flow as startMeet, but success also removes the row and waits for
        // the user to press OK before refreshing.
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#82CED6"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        // The end time is upper-cased like the start time; the referral count and text go before
        // the meeting id.
        call.endMeet("bniapikey", "endMeet", noOfReferrals, referrals, oneToOneId, endTime.toUpperCase(),sender,receiver,"","","","","").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("*** Photos - ", "" + e.getMessage());
                pDialog.setTitleText("Failed")
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onNext(CommonResponse res) {
                if (res.getSuccess().equalsIgnoreCase("200")) {

                    // Same removal and rebinding as in cancelPlan, keyed by the position passed in
                    // from the dialog.
                    plan121ListSearch.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, plan121ListSearch.size());

                    // The type changes first; the title, button text and listener are then set one
                    // by one on the same dialog.
                    pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    pDialog.setTitleText("Meeting Ended.");
                    pDialog.setConfirmText("OK");
                    // Unlike the failure branches, OK here also reloads the schedule fragment
                    // before closing the dialog.
                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {

                            Mediator.mySchedulePlan121Fragment.refresh();
                            pDialog.dismiss();
                        }
                    });

                    // Emptiness is checked straight after the removal, while the success dialog is
                    // still showing.
                    if (plan121ListSearch.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        textView.setText("No One to One meets.");
                    }

                } else {
                    pDialog.setTitleText("Failed")
                            .setConfirmText("OK")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
    }


    /**
     * Removes a row from outside the adapter. It applies the same empty-state switch.
     */
    public void notifyData(int position) {
        // Removes by index from the shown list, rebinds the later rows and switches to the empty
        // state when none remain.
        plan121ListSearch.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, plan121ListSearch.size());
        if (plan121ListSearch.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setText("No One to One meets.");
        }
    }

    /**
     * Returns false when any of the three strings is not zero-padded 24-hour HH:mm:ss, returns
     * true when the current time is within the range, and throws IllegalArgumentException when it
     * is outside.
     */
    public static boolean isTimeBetweenTwoTime(String argStartTime,
                                               String argEndTime, String argCurrentTime) throws ParseException {
        // Hours 00 to 23, minutes and seconds 00 to 59, each exactly two digits; "9:00:00"
        // therefore returns false.
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";
        if (argStartTime.matches(reg) && argEndTime.matches(reg)
                && argCurrentTime.matches(reg)) {
            boolean valid = false;
            // Start Time
            java.util.Date startTime = new SimpleDateFormat("HH:mm")
                    .parse(argStartTime);
            // Each parsed time falls on the same base date, so the Calendar values differ only by
            // time of day until the midnight shift below adds a day.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startTime);

            // Current Time
            java.util.Date currentTime = new SimpleDateFormat("HH:mm")
                    .parse(argCurrentTime);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(currentTime);

            // End Time
            java.util.Date endTime = new SimpleDateFormat("HH:mm")
                    .parse(argEndTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endTime);

            // End before start means the range crosses midnight; a current time before the start
            // is then after midnight
            if (argEndTime.compareTo(argStartTime) < 0) {
                // Example: start 22:00:00, end 02:00:00, current 01:00:00; the end and current
                // each gain a day, so 01:00 next day lies between 22:00 and 02:00 next day and the
                // result is true.
                endCalendar.add(Calendar.DATE, 1);
                if (argCurrentTime.compareTo(argStartTime) < 0) {
                    currentCalendar.add(Calendar.DATE, 1);
                }
            }
            // Assign CurrentTime
            java.util.Date actualTime = currentCalendar.getTime();
            // The start is inclusive and the end exclusive: a current time equal to the start
            // passes, one equal to the end does not.
            if ((actualTime.after(startCalendar.getTime()) || actualTime
                    .compareTo(startCalendar.getTime()) == 0)
                    && actualTime.before(endCalendar.getTime())) {
                valid = true;
            } else {
                // With start 22:00:00, end 02:00:00 and current 03:00:00, the shifted current is
                // not before the shifted end, so this branch throws.
                throw new IllegalArgumentException(
                        "Not a valid time, expecting HH:MM: SS format ");
            }
            return valid;
        } else {
            return false;
        }
    }

}
