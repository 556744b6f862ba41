/*
 * Displays a list of MeetHelper items and reports taps on a row to an optional listener.
 * onCreateViewHolder inflates item_grid_caller, and MyHolder binds its views by id.
 * onBindViewHolder fills in the name, a fixed brief text and the picture for the item at that
 * position. The list is held by reference, so a caller that changes it must notify the adapter
 * before the rows reflect the change.
 */
package lorlavia.com.bnievents.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.helper.MeetHelper;
import lorlavia.com.bnievents.utility.Tools;

public class MeetsAdapter extends RecyclerView.Adapter<MeetsAdapter.MyHolder> {

    private List<MeetHelper> items;
    private Context ctx;
    /**
     * Stays null until setOnItemClickListener is called; until then, taps on a row do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Both position and id receive the adapter position captured when the row was bound.
         */
        void onItemClick(View view, int position, int id);
    }


    public MeetsAdapter(Context ctx, List<MeetHelper> items) {
        this.ctx = ctx;
        this.items = items;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_caller, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(items.get(position).name);
        // The brief line always shows the same literal text, whatever the item is.
        holder.brief.setText("Mobile");
        // Loads the item's pic using the ctx given to the constructor, not the parent view's
        // context.
        Tools.displayImageOriginal(ctx,holder.image,items.get(position).pic);

        // The listener captures the position passed to this bind; when a reused row is bound
        // again, the listener is replaced with one for the new position.
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.brief)
        public TextView brief;

        @BindView(R.id.lyt_parent)
        public View lyt_parent;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
