/*
 * Shows a user's purchased passes in a RecyclerView, one item_tickets_my_passes row per entry of
 * myPassList. Each row gets the pass type, number, event date and capacity, plus a QR image loaded
 * through Tools.displayImage from the pass's qrCode value. The list is read on every bind and
 * never copied, so the caller owns it and must notify the adapter after changing it. A tap on a
 * row's share icon goes to the OnClickListener given to setOnClickListener, with the row position
 * and the relLayPass layout that holds the pass.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.content.Context;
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
import lorlavia.com.bnievents.utility.Tools;

public class MyPassesAdapter extends RecyclerView.Adapter<MyPassesAdapter.MyPassesViewHolder> {

    /**
     * Held by reference; the one-argument constructor leaves it null, so it must be assigned
     * before the RecyclerView calls getItemCount.
     */
    List<MyPassesResponse.MyPass> myPassList;
    private Context context;
    private OnClickListener onClickListener = null;

    MyPassesAdapter(Context context) {
        this.context = context;
    }

    MyPassesAdapter(Context context, List<MyPassesResponse.MyPass> myPassList) {
        this.context = context;
        this.myPassList = myPassList;
    }

    /**
     * Must be set before any share icon can be tapped, because the click handler calls it
     * directly.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyPassesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tickets_my_passes, viewGroup, false);
        return new MyPassesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPassesViewHolder viewHolder, int position) {
        viewHolder.tvMemberType.setText(myPassList.get(position).getPassType());
        viewHolder.tvTicketNo.setText(myPassList.get(position).getPassNo());
        viewHolder.tvDate.setText(myPassList.get(position).getEventDate());
        viewHolder.tvTotalMemberAllowed.setText(myPassList.get(position).getPassCapacity());
        Tools.displayImage(context, viewHolder.imgQR, myPassList.get(position).getQrCode());
        // A verified pass shows both the badge and the separate view. Otherwise both are GONE and
        // take no layout space. Both branches set visibility because holders are recycled and
        // would otherwise keep the previous row's state.
        if (myPassList.get(position).isVerified()) {
            viewHolder.imgVerified.setVisibility(View.VISIBLE);
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgVerified.setVisibility(View.GONE);
            viewHolder.view.setVisibility(View.GONE);
        }
        // A fresh listener replaces the recycled row's one on every bind, using the position
        // captured at bind time.
        viewHolder.imgSharePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onShare(position, viewHolder.relLayPass);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myPassList.size();
    }


    /**
     * Fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind fills them from itemView.
     */
    public static class MyPassesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMemberType)
        TextView tvMemberType;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.imgQR)
        ImageView imgQR;
        @BindView(R.id.imgVerified)
        ImageView imgVerified;
        @BindView(R.id.imgSharePass)
        ImageView imgSharePass;

        @BindView(R.id.tvTotalMemberAllowed)
        TextView tvTotalMemberAllowed;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.relLayPass)
        RelativeLayout relLayPass;

        public MyPassesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter calls onShare with the bound position and the row's relLayPass view.
     */
    public interface OnClickListener {

        void onShare(int position, View view);

        void onClick(int position, MyPassesResponse.MyPass passes);
    }
}
