/*
 * Lists the pass types on sale, one item_tickets_member row each, showing type, date, time, price
 * and capacity, with a buy label. The label reads "Already Purchased" for member passes when the
 * adapter was built with isMemberPassBuy true, and "Buy" otherwise. Whichever label shows, a tap
 * always hands the row position and its PassesResponse.Passes to the registered OnClickListener,
 * so the listener decides what happens for a member pass already bought.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;

public class PassListAdapter extends RecyclerView.Adapter<PassListAdapter.AttendeesViewHolder> {

    List<PassesResponse.Passes> passesList;
    private Context context;
    private OnClickListener onClickListener = null;
    /**
     * Set once in the constructor and read only while binding, so changing it needs a rebind.
     */
    boolean isMemberPassBuy = false;

    PassListAdapter(Context context, List<PassesResponse.Passes> passesList, boolean isMemberPassBuy) {
        this.context = context;
        this.passesList = passesList;
        this.isMemberPassBuy = isMemberPassBuy;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public AttendeesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tickets_member, viewGroup, false);
        return new AttendeesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeesViewHolder viewHolder, int position) {
        viewHolder.tvPassType.setText(passesList.get(position).getPassType());
        viewHolder.tvDate.setText(passesList.get(position).getEventDate());
        viewHolder.tvEventTime.setText(passesList.get(position).getEventTime());
        // The price text is the R.string.Rs text, a space, the raw charge string, then ".00". A
        // charge of "500" therefore shows as that text followed by " 500.00".
        viewHolder.tvPrice.setText(context.getResources().getString(R.string.Rs) + " " + passesList.get(position).getPassCharge() + ".00");
        viewHolder.tvTotalMemberAllowed.setText(passesList.get(position).getPassCapacity());

        // The match ignores case and looks anywhere in the type. "Member Pass" and "GOLD MEMBER"
        // match; "Guest" does not. Both branches set the text because recycled holders keep their
        // old label.
        if (isMemberPassBuy && passesList.get(position).getPassType()
                .toLowerCase().contains("member")) {
            viewHolder.tvBuyPass.setText("Already Purchased");
        } else{
            viewHolder.tvBuyPass.setText("Buy");
        }

        // Re-attached on every bind; setOnClickListener must have been called before the first
        // tap.
        viewHolder.tvBuyPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position, passesList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return passesList.size();
    }


    public static class AttendeesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPassType)
        TextView tvPassType;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTotalMemberAllowed)
        TextView tvTotalMemberAllowed;
        @BindView(R.id.tvEventTime)
        TextView tvEventTime;
        @BindView(R.id.tvBuyPass)
        TextView tvBuyPass;

        public AttendeesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position, PassesResponse.Passes passes);
    }
}
