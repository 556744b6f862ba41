/*
 * Renders a list of meeting time slots and lets the user pick one free slot. onBindViewHolder
 * styles each row in a fixed cascade: a booked or free base, then speaker-going, my-time and
 * selection overrides. It also sets the root view's enabled flag, which the row's click handler
 * reads to decide what a tap does. A valid pick stores the slot id and a "timeSelected" flag in
 * PreferenceManager, records row_index and rebinds every row so only that row shows the checked
 * look. The constructor also publishes the fragment to the static Mediator.plan121Fragment field.
 */
package lorlavia.com.bnievents.events.plan121;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.TimeSlotResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class Plan121TimeSlotAdapter extends RecyclerView.Adapter<Plan121TimeSlotAdapter.PlanViewHolder> implements View.OnClickListener {

    private SlotClickListners slotClickListners;
    /**
     * Position of the currently selected row, or -1 when none is selected; each bind compares its
     * position against it to decide whether to draw the checked look.
     */
    int row_index=-1;
    /**
     * Id of the slot picked last; it is set together with the "timeId" preference in the click
     * handler.
     */
    String timeId="";
    Context context;
    List<TimeSlotResponse.TimeSlot> timeSlotList;
    String strReceiverId;
    Plan121Fragment plan121Fragment;
    String requestId;
    boolean myBook;
    /**
     * Slot text of the caller's own booking, compared case-insensitively with each slot's text; it
     * is dereferenced on every bind, so it must not be null.
     */
    String time;
    PreferenceManager preferenceManager;

    public Plan121TimeSlotAdapter(Context context, List<TimeSlotResponse.TimeSlot> timeSlotList, String strReceiverId, Plan121Fragment plan121Fragment, String requestId, String time, boolean myBook) {
        this.context = context;
        this.timeSlotList = timeSlotList;
        this.strReceiverId = strReceiverId;
        this.plan121Fragment = plan121Fragment;
        this.requestId = requestId;
        this.time = time;
        this.myBook = myBook;
        preferenceManager = new PreferenceManager(context);
        // This is a static assignment, so the adapter constructed most recently decides which
        // fragment Mediator holds.
        Mediator.plan121Fragment = plan121Fragment;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_plan_1_2_1_time_slot, parent, false);
        return  new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final PlanViewHolder planViewHolder = holder;
        planViewHolder.TxtPlan121TimeSlot.setText(timeSlotList.get(position).getTimeSlot());

        // The style blocks below overwrite one another in order, so a later match wins: for
        // example, a booked slot that matches time under myBook is first made enabled, but
        // isSpeakerGoing then turns it red and disables it again.
        final boolean booked = timeSlotList.get(position).isBooked();
        final boolean bookAccepted = timeSlotList.get(position).isBookAccepted();

        // A booked slot starts red and disabled; it stays that way unless it is the caller's own
        // time or an accepted booking.
        if (booked) {
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_red));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_red));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.white));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
            planViewHolder.timeSlotClick.setEnabled(false);

            // The caller's own booked slot is re-enabled so it can be selected again.
            if (myBook && timeSlotList.get(position).getTimeSlot().equalsIgnoreCase(time) ) {
                planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_primary_border));
                planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_primary));
                planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.grey_90));
                planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
                planViewHolder.timeSlotClick.setEnabled(true);

            }else if (bookAccepted) {
                // Every bind of an accepted booking writes "update" = true to preferences, so
                // simply scrolling past such a row sets the flag.
                preferenceManager.setKeyValueBoolean("update",true);
                planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_green_booked));
                planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_green_booked));
                planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.white));
                planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
                planViewHolder.timeSlotClick.setEnabled(false);
            }
        } else if (myBook && timeSlotList.get(position).getTimeSlot().equalsIgnoreCase(time) ) {
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_primary_border));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_primary));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.grey_90));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
            planViewHolder.timeSlotClick.setEnabled(true);

        }else {
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_green));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_green));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.grey_60));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.NORMAL);
            planViewHolder.timeSlotClick.setEnabled(true);

            // An accepted booking on an unbooked slot overrides the free green style and disables
            // the row.
            if (bookAccepted){
                preferenceManager.setKeyValueBoolean("update",true);
                planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_green_booked));
                planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_green_booked));
                planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.white));
                planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
                planViewHolder.timeSlotClick.setEnabled(false);
            }
        }

        // A slot where the speaker is going is always shown red and disabled, whatever the earlier
        // blocks set.
        if (timeSlotList.get(position).isSpeakerGoing()) {
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_red));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_red));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.white));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
            planViewHolder.timeSlotClick.setEnabled(false);
        }

        // This restyles the row but leaves its enabled state as the earlier blocks set it, so a
        // my-time row can still be either selectable or not.
        if (timeSlotList.get(position).isMyTime()){
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_primary_border));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_primary));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.grey_90));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
        }

        // The checked look is applied only when the row is still enabled, so a disabled row at
        // row_index keeps its status colours.
        if (row_index==position)
        {
            if (planViewHolder.timeSlotClick.isEnabled()){
                planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
                planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_grey));
                planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.white));
                planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.BOLD);
            }
        }
        else if (!booked && !timeSlotList.get(position).isSpeakerGoing()
                && !timeSlotList.get(position).isMyTime() && !time.equalsIgnoreCase(timeSlotList.get(position).getTimeSlot())
                && !bookAccepted) {
            planViewHolder.viewPlanStatus.setBackground(context.getResources().getDrawable(R.drawable.round_green));
            planViewHolder.relLayTimeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_green));
            planViewHolder.TxtPlan121TimeSlot.setTextColor(context.getResources().getColor(R.color.grey_60));
            planViewHolder.TxtPlan121TimeSlot.setTypeface(null, Typeface.NORMAL);
        }

        planViewHolder.relLayTimeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // booked is the flag captured at bind time, so the message reflects the data
                // as it was when the row was bound; the caller's own booked slot, which binding
                // left enabled, is selected instead.
                if (booked && !planViewHolder.timeSlotClick.isEnabled()){
                    Toast.makeText(context, "This time slot is already booked.",Toast.LENGTH_SHORT).show();
                }
                else if (planViewHolder.timeSlotClick.isEnabled()){
                    // Selecting stores the id in preferences for other screens, then
                    // notifyDataSetChanged rebinds every row so the previously checked row loses
                    // its tick.
                    preferenceManager.setKeyValueString("timeId",timeSlotList.get(position).getTimeSlotId());
                    preferenceManager.setKeyValueBoolean("timeSelected",true);
                    row_index=position;
                    notifyDataSetChanged();
                    timeId=timeSlotList.get(position).getTimeSlotId();
                } else {
                    Toast.makeText(context, "This time slot is booked.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeSlotList.size();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * timeSlotClick is the inflated root view itself; its enabled flag acts as the row's
     * selectable state that onBindViewHolder sets and the click handler reads.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        View timeSlotClick,viewPlanStatus;
        TextView TxtPlan121TimeSlot;
        RelativeLayout relLayTimeSlot;
        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            timeSlotClick = itemView;
            viewPlanStatus = itemView.findViewById(R.id.viewPlanStatus);
            TxtPlan121TimeSlot = itemView.findViewById(R.id.TxtPlan121TimeSlot);
            relLayTimeSlot = itemView.findViewById(R.id.relLayTimeSlot);
        }
    }

    /**
     * Callback shape for a slot click; it carries the slot id, its position and the row's views
     * along with the selected row index.
     */
    public interface SlotClickListners {
        void onItemClick(String time_slot_id, int position, boolean slot, View view, RelativeLayout relLayTimeSlot, TextView TxtPlan121TimeSlot, int row_index);
    }
}
