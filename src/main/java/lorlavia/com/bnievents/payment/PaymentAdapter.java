/*
 * Supplies a RecyclerView with the member's transactions, one row each inflated from the
 * item_payment_list layout, and reports taps on them. The owner creates the adapter and registers an
 * OnItemClickListener through setOnItemClickListener. After that, each bound row forwards its
 * click along with its position. The holder's three text views, bound by ButterKnife, show the
 * transaction's date, event name and amount.
 */
package lorlavia.com.bnievents.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.TransectionResponse;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyHolderPayment> {

    private Context ctx;
    private List<TransectionResponse.Transection> transections;

    /**
     * Set by setOnItemClickListener and called on every row click, so it must be registered before
     * a row can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String viewModel, int pos);
    }

    public PaymentAdapter(Context context, List<TransectionResponse.Transection> transections) {
        this.ctx = context;
        this.transections = transections;
    }


    @Override
    @NonNull
    public PaymentAdapter.MyHolderPayment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_list, parent, false);
        return new PaymentAdapter.MyHolderPayment(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderPayment holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_time_date.setText(transections.get(position).getCreatedDate());
        holder.tv_event_name.setText(transections.get(position).getEventName());
        holder.tv_event_price.setText(transections.get(position).getTransectionAmount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured is the one passed at bind time, and no item data goes with
                // it.
                mOnItemClickListener.onItemClick(v, "", position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transections.size();
    }

    class MyHolderPayment extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_date)
        TextView tv_time_date;
        @BindView(R.id.tv_event_name)
        TextView tv_event_name;
        @BindView(R.id.tv_event_price)
        TextView tv_event_price;

        MyHolderPayment(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
