/*
 * Turns a list of ExhibitorsResponse.Exhibitor records into row_exhibitors rows using one holder
 * type. onBindViewHolder copies the name, stall, chapter and company text, loads the profile image
 * and sets the badge. Tapping the view label or the image opens Profile121 with that exhibitor's
 * userId. The list is kept as the reference passed in, and its size is the row count.
 */
package lorlavia.com.bnievents.exhibitors;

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
import lorlavia.com.bnievents.network.networkresponce.ExhibitorsResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class ExhibitorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExhibitorsResponse.Exhibitor> exhibitorList;
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public ExhibitorsAdapter(Context ctx, List<ExhibitorsResponse.Exhibitor> exhibitorList) {
        this.exhibitorList = exhibitorList;
        this.ctx = ctx;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String obj, int position);
    }

    /**
     * Finds the row's child views once per inflated row, so binding does not search the layout
     * again.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        protected TextView name;
        protected CircularImageView img;
        protected TextView tvView;
        protected TextView tvStallNo;
        protected TextView chapterName;
        protected TextView tvCompany;
        public ImageView imgBadge;

        public OriginalViewHolder(View v) {
            super(v);
            imgBadge = (ImageView)v. findViewById(R.id.imgBadge);
            img = (CircularImageView) v.findViewById(R.id.img);
            name = (TextView) v.findViewById(R.id.name);
            tvView = (TextView) v.findViewById(R.id.tvView);
            tvStallNo = (TextView) v.findViewById(R.id.tvStallNo);
            chapterName = (TextView) v.findViewById(R.id.chapterName);
            tvCompany = (TextView) v.findViewById(R.id.tvCompany);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exhibitors, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns OriginalViewHolder, so this check passes for every
        // holder made here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder viewHolder = (OriginalViewHolder) holder;
            viewHolder.name.setText(Tools.capitalize(exhibitorList.get(position).getExhibitorName()));
            viewHolder.tvStallNo.setText(exhibitorList.get(position).getStallNo());
            viewHolder.chapterName.setText(exhibitorList.get(position).getExhibitorChapterName());
            viewHolder.tvCompany.setText(exhibitorList.get(position).getExhibitorCompanyName());
            Tools.displayImageURL(ctx, viewHolder.img, exhibitorList.get(position).getProfile());
            // A badge value of "1" shows the icon, and anything else, such as "0", sets INVISIBLE,
            // which keeps its space so rows line up. Both cases are set because a recycled holder
            // keeps the previous row's visibility.
            if (exhibitorList.get(position).getMemberBadge().equalsIgnoreCase("1")){
                viewHolder.imgBadge.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imgBadge.setVisibility(View.INVISIBLE);
            }


               // Listeners are replaced on every bind. Each captures the bound position and reads
               // the list at click time, so the userId is whatever sits at that index when tapped.
               viewHolder.tvView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // ctx is the activity passed in by ExhibitorsActivity, so this starts in
                       // the same task with no new-task flag.
                       Intent i=new Intent(ctx, Profile121.class);
                       i.putExtra("userId",exhibitorList.get(position).getUserId());
                       ctx.startActivity(i);
                   }
               });
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(ctx, Profile121.class);
                    i.putExtra("userId",exhibitorList.get(position).getUserId());
                    ctx.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return exhibitorList.size();
    }

}
