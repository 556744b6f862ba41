/*
 * Shows a list of events in a RecyclerView, where each row gets the event's name and its photo. A
 * tap on a row goes to the one listener set through setOnClickListener, with the row's position
 * and the event's id, name and status read from the list at that position.
 */
package lorlavia.com.bnievents.selectEvent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.EventListResponse;
import lorlavia.com.bnievents.utility.Tools;

public class SelectEventAdapter extends RecyclerView.Adapter<SelectEventAdapter.EventViewHolder> {

    /**
     * The constructor stores the caller's list reference, so getItemCount and every row read
     * whatever that list holds at the time.
     */
    List<EventListResponse.Event> eventList;

    private Context context;

    SelectEventAdapter(Context context,List<EventListResponse.Event> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row the parent's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_event_type, viewGroup, false);
        return new EventViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {
        holder.tvEventName.setText(eventList.get(position).getEventName());
        Tools.displayImageViewURLG(context,holder.eventImage,eventList.get(position).getEventPhoto());

        // The listener captures the position this row was bound at, and it reads the list at that
        // index only when the tap happens.
        holder.linLayClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setOnClickListener must have been
                // called before a row is tapped.
                onClickListener.onClick(position,eventList.get(position).getEventId(),eventList.get(position).getEventName(),eventList.get(position).getEventStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEventName)
        TextView tvEventName;
        @BindView(R.id.eventImage)
        ImageView eventImage;
        @BindView(R.id.linLayClick)
        LinearLayout linLayClick;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }

    // Event click listener
    private OnClickListener onClickListener = null;
    public interface OnClickListener {
        void onClick(int position,String eventId,String eventName,String eventStatus);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
