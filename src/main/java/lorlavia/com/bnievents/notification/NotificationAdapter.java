/*
 * Adapter that renders each notification as a row with its title, description and creation date,
 * inflated from item_notification_list. It holds the list passed in by reference, so getItemCount
 * and MyHolder.removeItem work on the same data that NotificationActivity reads when a row is
 * swiped. removeItem deletes by position and notifies the RecyclerView so the row animates out.
 */
package lorlavia.com.bnievents.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.helper.NotificationHelper;
import lorlavia.com.bnievents.network.networkresponce.NotificationResponse;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyHolder> {

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Not copied, so changes made here and in NotificationActivity affect one list.
     */
    List<NotificationResponse.Notification> notificationList;

    public interface OnItemClickListener {
        void onItemClick(View view, NotificationHelper obj, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    NotificationAdapter(Context context, List<NotificationResponse.Notification> notificationList) {
        this.ctx = context;
        this.notificationList = notificationList;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // supplies its layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification_list, viewGroup, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, @SuppressLint("RecyclerView") final int i) {
        myHolder.noti_title.setText(notificationList.get(i).getNotificationTitle());
        myHolder.description.setText(notificationList.get(i).getNotificationDescription());
        myHolder.tv_dateTime.setText(notificationList.get(i).getCreatedDate());

    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so after removeItem the count has already dropped, and
        // deleteNotifications relies on that for its empty check.
        return notificationList.size();
    }

    /**
     * Inner, not static, so removeItem can reach the adapter's list and notify methods.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_notification)
        ImageView image_notification;
        @BindView(R.id.noti_title)
        TextView noti_title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.tv_dateTime)
        TextView tv_dateTime;
        @BindView(R.id.lyt_parent)
        LinearLayout lyt_parent;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos must be the current adapter position. Removing from the list before
         * notifyItemRemoved keeps the count and the shown rows in step; removing row 2 of 4 leaves
         * 3 rows, and the last one moves up.
         */
        public void removeItem(int pos) {

            notificationList.remove(pos);
            notifyItemRemoved(pos);
        }
    }
}
