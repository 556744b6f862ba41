/*
 * Shows coordinators in a RecyclerView, with one row_coordinators row per entry giving name,
 * chapter, role, picture and a badge. Tapping the picture or the view text opens Profile121 and
 * passes that row's user id as the userId extra. The constructor keeps the list as given, so
 * getItemCount and every bind read the caller's list directly.
 */
package lorlavia.com.bnievents.dashbord;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.CoordinatorResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class CoordinatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to load row images and to start the profile activity from row clicks.
     */
    private Context ctx;

    /**
     * Not copied, so the caller's later changes show up after a notify call. A null list makes
     * getItemCount throw.
     */
    private List<CoordinatorResponse.Coordinator> coordinatorList;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public CoordinatorAdapter(Context ctx, List<CoordinatorResponse.Coordinator> CoordinatorList) {
        this.coordinatorList = CoordinatorList;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coordinators, parent, false);
        return new OriginalViewHolder(v);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, String viewModel, int pos);
    }

    /**
     * position is captured as final for the click listeners, so a click opens the profile for the
     * position this row had when it was bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder viewHolder = (OriginalViewHolder) holder;

            viewHolder.name.setText(Tools.capitalize(coordinatorList.get(position).getFullName()));
            viewHolder.chapterName.setText(Tools.capitalize(coordinatorList.get(position).getChapterName()));
            viewHolder.Coordinator_role.setText(coordinatorList.get(position).getCoordinatorRole());
            Tools.displayImageURL(ctx, viewHolder.image, coordinatorList.get(position).getProfile());

            // A null badge value throws here. Only the value "1" shows the badge; any other value
            // hides it with INVISIBLE, which keeps its space in the row.
            if (coordinatorList.get(position).getMemberBadge().equalsIgnoreCase("1")) {

                viewHolder.imgBadge.setVisibility(View.VISIBLE);

            } else {
                viewHolder.imgBadge.setVisibility(View.INVISIBLE);
            }

            viewHolder.tvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both click targets build the same intent, so a change to the extra key has
                    // to be made in both places.
                    Intent intent=new Intent(ctx, Profile121.class);
                    intent.putExtra("userId",coordinatorList.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            });

            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(ctx, Profile121.class);
                    intent.putExtra("userId",coordinatorList.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, so entries it adds are included at the next layout pass.
        return this.coordinatorList.size();
    }


    /**
     * Every row view is found once when the holder is made, and each bind reuses these references.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView chapterName;
        public ImageView imgBadge;
        public CircularImageView image;
        public TextView tvView;
        public TextView Coordinator_role;
        public LinearLayout lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = (CircularImageView) v.findViewById(R.id.img);
            imgBadge = (ImageView) v.findViewById(R.id.imgBadge);
            name = (TextView) v.findViewById(R.id.name);
            chapterName = (TextView) v.findViewById(R.id.chapterName);
            tvView = (TextView) v.findViewById(R.id.tvView);
            Coordinator_role = (TextView) v.findViewById(R.id.Coordinator_role);
            lyt_parent = (LinearLayout) v.findViewById(R.id.lyt_parent);
        }
    }
}
