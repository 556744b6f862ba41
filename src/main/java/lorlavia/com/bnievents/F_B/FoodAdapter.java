/*
 * Shows food partners as rows from the row_food layout. Each row shows the name through
 * Tools.capitalize, the stall number, the chapter name, the profile image and a badge. Tapping the
 * view text or the image opens Profile121 with the partner's userId. The list is read by reference
 * on every bind and count. OriginalViewHolder looks up the row's views once, and binding fills
 * them.
 */
package lorlavia.com.bnievents.F_B;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.FoodResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class FoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FoodResponse.Food> foodList;
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public FoodAdapter(Context context, List<FoodResponse.Food> foodList) {
        // Kept by reference. getItemCount and each bind read the caller's list directly.
        this.foodList = foodList;
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_food, parent, false);
        // There is a single view type, so every holder made here is an OriginalViewHolder and the
        // instanceof check below passes.
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;
            // position is final so the click listeners can use it. They look up the item at that
            // position when clicked.
            originalViewHolder.name.setText(Tools.capitalize(foodList.get(position).getFullName()));
            originalViewHolder.tvStallNo.setText(foodList.get(position).getStallNo());
            originalViewHolder.chapterName.setText(foodList.get(position).getChapterName());

            Tools.displayImageURL(ctx, originalViewHolder.img, foodList.get(position).getProfile());

            // Only "1" shows the badge. INVISIBLE rather than GONE keeps its space, so rows line
            // up whether or not a badge shows.
            if (foodList.get(position).getMemberBadge().equalsIgnoreCase("1"))
                originalViewHolder.imgBadge.setVisibility(View.VISIBLE);
            else
                originalViewHolder.imgBadge.setVisibility(View.INVISIBLE);

            // Listeners are replaced on every bind, so a recycled row opens the user it now shows.
            originalViewHolder.tvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ctx is the context passed to the constructor. F_BActivity passes itself, so
                    // this starts an activity from an activity.
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", foodList.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            });
            // The image opens the same profile as the view text.
            originalViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", foodList.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /**
     * Finds each of the row's six views once, when the holder is created, so binding does no
     * lookups.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        protected CircularImageView img;
        protected ImageView imgBadge;
        protected TextView name, tvView, tvStallNo, chapterName;

        public OriginalViewHolder(View v) {
            super(v);
            img = (CircularImageView) v.findViewById(R.id.img);
            imgBadge = (ImageView) v.findViewById(R.id.imgBadge);
            name = (TextView) v.findViewById(R.id.name);
            tvView = (TextView) v.findViewById(R.id.tvView);
            tvStallNo = (TextView) v.findViewById(R.id.tvStallNo);
            chapterName = (TextView) v.findViewById(R.id.chapterName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String obj, int position);

    }

}
