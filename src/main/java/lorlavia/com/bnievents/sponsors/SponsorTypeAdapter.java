/*
 * Lists sponsor types as a row of tappable labels and underlines the one tapped last, or the first
 * one before any tap. A tap records its position, passes the position and the type id to the
 * registered OnClickListener, and redraws every row so that only the new choice keeps its
 * underline. The listener must be set before the first tap. The list must come through the
 * two-argument constructor before the adapter is shown, because item count and binding read it
 * directly.
 */
package lorlavia.com.bnievents.sponsors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.SponsorTypeResponse;
import lorlavia.com.bnievents.utility.Tools;

public class SponsorTypeAdapter extends RecyclerView.Adapter<SponsorTypeAdapter.SponsorTypeViewHolder> {
    /**
     * Position of the last tapped row; -1 means no tap yet.
     */
    int lastPosition = -1;
    Context context;
    List<SponsorTypeResponse.Sponsor> sponsorList;
    private OnClickListener onClickListener = null;

    /**
     * Sets only the context; sponsorList stays null.
     */
    public SponsorTypeAdapter(Context context) {
        this.context = context;
    }

    public SponsorTypeAdapter(Context context, List<SponsorTypeResponse.Sponsor> sponsorList) {
        this.context = context;
        this.sponsorList = sponsorList;
    }

    public interface OnClickListener {
        void onClick(int pos, String sponsorTypeId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public SponsorTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sponsor_type, viewGroup, false);
        return new SponsorTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorTypeViewHolder holder, final int position) {

        holder.tvSponsorType.setText(Tools.capitalize(sponsorList.get(position).getSponsorTypeName()));
        // The selected row gets the underline drawable and every other row gets underline_gone, so
        // a recycled view never keeps an old underline.
        if (lastPosition == position) {
            holder.tvSponsorType.setBackground(ContextCompat.getDrawable(context, R.drawable.underline));
        } else {
            holder.tvSponsorType.setBackground(ContextCompat.getDrawable(context, R.drawable.underline_gone));
        }

        // Before any tap, position 0 is drawn as selected. With lastPosition -1 and position 0,
        // the branch above picked underline_gone, and this overrides it.
        if (lastPosition == -1) {
            if (position == 0) {
                holder.tvSponsorType.setBackground(ContextCompat.getDrawable(context, R.drawable.underline));
            }
        }

        holder.tvSponsorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the final parameter captured at bind time. notifyDataSetChanged then
                // rebinds all rows, which removes the underline from the previous choice.
                lastPosition = position;
                onClickListener.onClick(position, sponsorList.get(position).getSponsorTypeId());
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return sponsorList.size();
    }


    public static class SponsorTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSponsorType)
        TextView tvSponsorType;

        public SponsorTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
