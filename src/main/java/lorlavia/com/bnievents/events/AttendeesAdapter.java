/*
 * Displays a list of MeetHelper entries in a RecyclerView, one attendees_raw row per item.
 * onCreateViewHolder inflates a row, and the holder fills its four view fields through
 * ButterKnife. onBindViewHolder sets the name and picture from the item at that position and puts
 * the fixed text "Mobile" in the brief field. Tapping a row starts ProfileActivity through the
 * stored context.
 */
package lorlavia.com.bnievents.events;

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

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.helper.MeetHelper;
import lorlavia.com.bnievents.profile.ProfileActivity;
import lorlavia.com.bnievents.utility.Tools;

public class AttendeesAdapter extends RecyclerView.Adapter<AttendeesAdapter.AttendeesViewHolder>
{
    private Context context;
    /**
     * The adapter keeps the list reference it is given, so changes to the caller's list appear
     * only after the RecyclerView is notified.
     */
    private List<MeetHelper> items;

    public AttendeesAdapter(Context context, List<MeetHelper> items)
    {
        this.context=context;
        this.items=items;
    }

    @NonNull
    @Override
    public AttendeesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // With attachToRoot false, the row takes its layout params from the RecyclerView, and the
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendees_raw, parent, false);
        return new AttendeesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AttendeesViewHolder holder, final int position)
    {
        holder.name.setText(items.get(position).name);
        holder.brief.setText("Mobile");
        Tools.displayImageOriginal(context,holder.image,items.get(position).pic);

        holder.relative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The intent carries no extras, so every row starts ProfileActivity the same way.
                Intent intent=new Intent(context,ProfileActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
    public static class AttendeesViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.rel3)
        public RelativeLayout relative;

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.brief)
        public TextView brief;

        public AttendeesViewHolder(@NonNull View itemView)
        {
            super(itemView);
            // The annotated fields stay null until this bind fills them from itemView, so it must
            // run after super and before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
