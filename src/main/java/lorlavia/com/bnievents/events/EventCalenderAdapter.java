/*
 * Renders each EventListResponse.Event as a card. The card shows the name, place, connect count,
 * three profile pictures, the start date split into year, month name and day, and the sub-event
 * lines built by calanderView. The card body and the share area both test the lowercased event
 * name for "garba", "symposium" or "game", in that order, and require an event status of "1". The
 * card body opens the matching screen with the event id, and the share area sends fixed text
 * through the system chooser. Any other event shows an "Access Denied" toast.
 */
package lorlavia.com.bnievents.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.games.GamesActivity;
import lorlavia.com.bnievents.garbaEvent.TicketsActivity;
import lorlavia.com.bnievents.network.networkresponce.EventListResponse;
import lorlavia.com.bnievents.utility.Tools;

public class EventCalenderAdapter extends RecyclerView.Adapter<EventCalenderAdapter.CalenderViewHolder> {

    Context context;
    List<EventListResponse.Event> eventList;

    /**
     * Accepts only an EventCalenderActivity and keeps the list reference it is given, not a copy.
     */
    EventCalenderAdapter(EventCalenderActivity ctx, List<EventListResponse.Event> eventList){
        this.context=ctx;
        this.eventList=eventList;
    }

    @NonNull
    @Override
    public EventCalenderAdapter.CalenderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context; attachToRoot false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_event_calender_row, parent, false);
        return new CalenderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CalenderViewHolder holder, final int position)
    {
        holder.tvEventName.setText(eventList.get(position).getEventName());
        holder.tvEventAddress.setText(eventList.get(position).getEventPlaceMap());
        // The count is concatenated with text, so a value of 12 shows as "12 Connect".
        holder.totalConnect.setText(eventList.get(position).getTotalConnect()+" Connect");

        List<EventListResponse.SubEvent> subEvents = eventList.get(position).getSubEvents();



        Tools.displayImageURL(context,holder.img1,eventList.get(position).getProfile1());
        Tools.displayImageURL(context,holder.img2,eventList.get(position).getProfile2());
        Tools.displayImageURL(context,holder.img3,eventList.get(position).getProfile3());


        String eventDate = eventList.get(position).getEventStartDate();

        // Only strings longer than one character are split. A value in yyyy-MM-dd form splits on
        // '-' into year, month number and day, and tvYear and tvDate get the first and third
        // parts.
        if(eventDate.length() > 1) {
            String[] dateArray = eventDate.split("-");
            String eventYear = dateArray[0];
            String eventMonth = dateArray[1];
            String eventDate1 = dateArray[2];

            holder.tvYear.setText(eventYear);
            holder.tvDate.setText(eventDate1);

            // Date convert for getting month.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = inputDateFormat.parse(eventDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // MMMM gives the full month name in the device's default locale, so the same date can
            // show different month text on different devices.
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMMM");
            String outputEventMonth = outputDateFormat.format(date);
            holder.tvDay.setText(outputEventMonth);
        }

        // calanderView inflates one line per sub-event into linSubEvents, in the order of the
        // sub-event list.
        calanderView(holder.linSubEvents, subEvents);

        // position is captured as final when the listener is created, so a tap reads the event
        // that was at that index when the row was bound.
        holder.Lin5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The keywords are matched as substrings in this order, so a name containing both
                // "garba" and "game" opens TicketsActivity. Every branch also needs status "1",
                // compared ignoring case.
                if(eventList.get(position).getEventName().toLowerCase().contains("garba") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {
                    Intent intent = new Intent(context, TicketsActivity.class);
                    intent.putExtra("event_id", eventList.get(position).getEventId() );
                    context.startActivity(intent);
                }
                else if(eventList.get(position).getEventName().toLowerCase().contains("symposium") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {

                    // Unlike the other branches, this one sends the name, description and photo
                    // along with the id.
                    Intent intent = new Intent(context, MyEventDetailsActivity.class);
                    intent.putExtra("event_id", eventList.get(position).getEventId() );
                    intent.putExtra("event_name", eventList.get(position).getEventName() );
                    intent.putExtra("event_description", eventList.get(position).getEventDescription() );
                    intent.putExtra("event_img", eventList.get(position).getEventPhoto() );
                    context.startActivity(intent);
                }
                else if(eventList.get(position).getEventName().toLowerCase().contains("game") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {
                    Intent intent = new Intent(context, GamesActivity.class);
                    intent.putExtra("event_id", eventList.get(position).getEventId() );
                    context.startActivity(intent);
                }
                else
                {
                    // Reached when no keyword matches or the status is not "1", for example a
                    // symposium with status "0".
                    Toast.makeText(context,"Access Denied", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.relShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the same keyword order and status test as the card tap, so both click
                // targets treat the same events as available.
                if(eventList.get(position).getEventName().toLowerCase().contains("garba") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {
                    // ACTION_SEND with type text/plain lets the user pick any app that takes
                    // shared text. The subject and body are fixed for each event kind and do not
                    // come from the event.
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_SUBJECT, "BNI Garba");
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "#pehlinavratriBNIratri...Join me at BNI Garba,2019 organised by Example-Chapter\n" +
                            "\nFacebook Page \n" +
                            "https://www.facebook.com/events/000000000000000");
                    context.startActivity(Intent.createChooser(i, "BNI Garba"));
                }
                else if(eventList.get(position).getEventName().toLowerCase().contains("symposium") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_SUBJECT, "BNI Symposium");
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "Hey..I am attending Ahmedabad's Biggest Business Event, BNI Symposium 2019 organised by Example-Chapter \n" +
                            "\nFacebook Page \n" +
                            "https://www.facebook.com/examplechapter");
                    context.startActivity(Intent.createChooser(i, "BNI Symposium"));
                }
                else if(eventList.get(position).getEventName().toLowerCase().contains("game") && eventList.get(position).getEventStatus().equalsIgnoreCase("1"))
                {
                    // Active game events have nothing to share.
                }
                else
                {
                    Toast.makeText(context,"Access Denied", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount()
    {
        return eventList.size();
    }

    /**
     * Being non-static, each holder keeps a reference to its adapter; ButterKnife.bind in the
     * constructor fills the fields.
     */
    class CalenderViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvEventName)
        TextView tvEventName;
        @BindView(R.id.tvEventAddress)
        TextView tvEventAddress;
        @BindView(R.id.tvYear)
        TextView tvYear;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tv1)
        TextView totalConnect;
        @BindView(R.id.linSubEvents)
        LinearLayout linSubEvents;
        @BindView(R.id.lin2)
        LinearLayout linearLayout;
        @BindView(R.id.Lin5)
        LinearLayout Lin5;
        @BindView(R.id.img1)
        CircularImageView img1;
        @BindView(R.id.img2)
        CircularImageView img2;
        @BindView(R.id.img3)
        CircularImageView img3;
        @BindView(R.id.relShare)
        RelativeLayout relShare;


        CalenderViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Builds one text line per sub-event, numbered in list order from Day 1. For example, the
     * entry at index 1 reads "- <name> (Day 2 - <date>)", where the date is passed through
     * Tools.reverseWords with "-" and "/".
     */
    @SuppressLint("SetTextI18n")
    private void calanderView(LinearLayout linSubEvents,List<EventListResponse.SubEvent> list)
    {
        // Lines of an earlier bind of this row are cleared first; an empty list adds no lines.
        linSubEvents.removeAllViews();
        for(int i=0;i<list.size();i++)
        {
            View v = LayoutInflater.from(context).inflate(R.layout.event_raw_name, linSubEvents, false);

            TextView eventName = v.findViewById(R.id.TxtEventName);

            String subEventName=list.get(i).getSubEventName();
            eventName.setText("- "+subEventName+" (Day "+(i+1)+" - "+Tools.reverseWords(list.get(i).getSubEventDate(),"-","/")+")");

            // The line is inflated with attachToRoot false, so it joins the layout only through
            // this explicit addView.
            linSubEvents.addView(v);
        }

    }
}
