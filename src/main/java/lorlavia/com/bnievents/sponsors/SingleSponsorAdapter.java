/*
 * Shows one row per sponsor, filled from a list passed in at construction. Each row shows the name
 * (capitalized), title, business, mobile and chapter, plus a profile photo and a logo loaded by
 * Tools helpers. A badge appears when the member badge is "1". When the sponsor has a user id, a
 * view link appears, and both that link and the profile photo open Profile121 with the id. Tapping
 * the logo opens the sponsor's website in whatever app handles the address.
 */
package lorlavia.com.bnievents.sponsors;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.SingleSponsorResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class SingleSponsorAdapter extends RecyclerView.Adapter<SingleSponsorAdapter.PlanViewHolder> {
    Context context;
    List<SingleSponsorResponse.Sponsor> sponsorList;

    /**
     * Sets only the context. sponsorList stays null, while getItemCount and binding read it.
     */
    public SingleSponsorAdapter(Context context) {
        this.context = context;

    }

    public SingleSponsorAdapter(Context context, List<SingleSponsorResponse.Sponsor> sponsors) {
        this.context = context;
        this.sponsorList = sponsors;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sponsors, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, final int position) {
        holder.tvSponsorName.setText(Tools.capitalize(sponsorList.get(position).getSponsorName()));
        holder.tvSponsorTitle.setText(sponsorList.get(position).getSponsorTitle());
        holder.tvSponsorBusiness.setText(sponsorList.get(position).getSponsorBusinessName());
        holder.tvSponsorMobile.setText(sponsorList.get(position).getSponsorMobile());
        holder.tvSponsorChapter.setText(sponsorList.get(position).getSponsorChapter());
        Tools.displayImageURL(context, holder.imgSponsor, sponsorList.get(position).getSponsorProfile());
        Tools.displayImageViewURLG(context, holder.imgSponsorsLogo, sponsorList.get(position).getSponsorLogo());

        String memberBadge = sponsorList.get(position).getMemberBadge();
        // An empty user id hides the link with INVISIBLE, so the row keeps its space and layout
        // does not shift.
        if (sponsorList.get(position).getUserId().equalsIgnoreCase("")) {
            holder.tvView.setVisibility(View.INVISIBLE);
        } else {
            holder.tvView.setVisibility(View.VISIBLE);
        }
        // Only the exact text "1" shows the badge. Any other value, such as "0" or "", hides it
        // and keeps its space.
        if (memberBadge.equalsIgnoreCase("1")) {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else {
            holder.imgBadge.setVisibility(View.INVISIBLE);
        }

        holder.imgSponsorsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the website; a missing or empty one, or one no app can open, is ignored.
                String s = sponsorList.get(position).getSponsorWebsiteUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(s == null ? "" : s));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no app opens this address
                }
            }
        });

        holder.imgSponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means no profile, so the tap does nothing.
                if (!sponsorList.get(position).getUserId().equalsIgnoreCase("")) {
                    Intent i = new Intent(context, Profile121.class);
                    i.putExtra("userId", sponsorList.get(position).getUserId());
                    context.startActivity(i);
                }
            }
        });

        // This listener has no empty-id check. For an empty id the link is INVISIBLE, and an
        // invisible view receives no taps.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Profile121.class);
                i.putExtra("userId", sponsorList.get(position).getUserId());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sponsorList.size();
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor. view keeps the row root.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.imgSponsor)
        CircularImageView imgSponsor;
        @BindView(R.id.tvSponsorName)
        TextView tvSponsorName;
        @BindView(R.id.tvSponsorTitle)
        TextView tvSponsorTitle;
        @BindView(R.id.tvSponsorBusiness)
        TextView tvSponsorBusiness;
        @BindView(R.id.tvSponsorMobile)
        TextView tvSponsorMobile;
        @BindView(R.id.tvSponsorChapter)
        TextView tvSponsorChapter;
        @BindView(R.id.tvView)
        TextView tvView;
        @BindView(R.id.imgSponsorsLogo)
        ImageView imgSponsorsLogo;
        @BindView(R.id.imgBadge)
        ImageView imgBadge;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

}
