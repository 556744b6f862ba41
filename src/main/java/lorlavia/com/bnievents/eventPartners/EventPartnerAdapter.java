/*
 * Fills one row per event partner with the capitalized full name, the category, the profile
 * picture and a member badge. The picture and the view link both open Profile121 for that partner.
 * Each bind reads the partner at the row's position and attaches a new click listener, so a
 * recycled row always opens the partner it now shows.
 */
package lorlavia.com.bnievents.eventPartners;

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
import lorlavia.com.bnievents.network.networkresponce.EventPartnerResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

/**
 * Adapter for event partner rows; the view link or the picture opens the partner's profile.
 */
public class EventPartnerAdapter extends RecyclerView.Adapter<EventPartnerAdapter.PartnerViewHolder> {

    private List<EventPartnerResponse.EventPartner> partnerList;
    private Context ctx;

    public EventPartnerAdapter(Context context, List<EventPartnerResponse.EventPartner> partnerList) {
        this.partnerList = partnerList;
        ctx = context;
    }

    @Override
    public PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_partner, parent, false);
        return new PartnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartnerViewHolder holder, final int position) {
        final EventPartnerResponse.EventPartner partner = partnerList.get(position);
        holder.name.setText(Tools.capitalize(partner.getFullName()));
        holder.tvPartnerCategory.setText(partner.getPartnerCategory());
        Tools.displayImageURL(ctx, holder.img, partner.getProfile());

        // Both branches are needed because rows are recycled: a row that last showed a badged
        // partner would otherwise keep the badge. INVISIBLE keeps the badge's space, so rows line
        // up; memberBadge "1" shows it, and any other value such as "0" hides it.
        if (partner.getMemberBadge().equalsIgnoreCase("1"))
            holder.imgBadge.setVisibility(View.VISIBLE);
        else
            holder.imgBadge.setVisibility(View.INVISIBLE);

        // One listener serves both views; it holds the partner captured at bind time and passes
        // its user id as the "userId" extra.
        View.OnClickListener openProfile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Profile121.class);
                intent.putExtra("userId", partner.getUserId());
                ctx.startActivity(intent);
            }
        };
        holder.tvView.setOnClickListener(openProfile);
        holder.img.setOnClickListener(openProfile);
    }

    @Override
    public int getItemCount() {
        return partnerList.size();
    }

    /**
     * Holds the row's views, found once when the row is created.
     */
    public class PartnerViewHolder extends RecyclerView.ViewHolder {

        protected CircularImageView img;
        protected ImageView imgBadge;
        protected TextView name, tvPartnerCategory, tvView;

        public PartnerViewHolder(View v) {
            super(v);
            img = (CircularImageView) v.findViewById(R.id.img);
            imgBadge = (ImageView) v.findViewById(R.id.imgBadge);
            name = (TextView) v.findViewById(R.id.name);
            tvPartnerCategory = (TextView) v.findViewById(R.id.tvPartnerCategory);
            tvView = (TextView) v.findViewById(R.id.tvView);
        }
    }
}
