/*
 * Shows a list of MenuHelper entries as icon-and-title rows and reports taps on the icon with the
 * entry's status, position, menuClickAndroid value and name. The rows at positions 2 and 3 also
 * carry a count badge whose numbers come from the "newsCount" and "pendingCount" preferences, read
 * each time the row is bound; every other row hides the badge. The list is kept as passed, so the
 * item count follows its current size.
 */
package lorlavia.com.bnievents.dashbord;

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
import lorlavia.com.bnievents.helper.MenuHelper;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class DashBoardMenuAdapter extends RecyclerView.Adapter<DashBoardMenuAdapter.MyHolderMenu> {
    private List<MenuHelper> menuList;
    private Context ctx;
    private OnItemClickListenerMenu mOnItemClickListener;
    /**
     * Built once from the constructor's context and used only to read the two badge counts.
     */
    PreferenceManager preferenceManager;

    public interface OnItemClickListenerMenu {
        void onItemClick(View view, String status, int position, String menuClickAndroid, String menuName);
    }

    class MyHolderMenu extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_profile)
        ImageView menu_profile;
        @BindView(R.id.menu_title)
        TextView menu_title;
        @BindView(R.id.linCount)
        LinearLayout linCount;
        @BindView(R.id.tvCount)
        TextView tvCount;

        MyHolderMenu(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(MyHolderMenu.this, itemView);
        }
    }

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    DashBoardMenuAdapter(List<MenuHelper> menuList, Context ctx) {
        this.menuList = menuList;
        this.ctx = ctx;
        preferenceManager = new PreferenceManager(ctx);
    }

    public void setOnItemClickListener(final OnItemClickListenerMenu mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public MyHolderMenu onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dashboard_menu, parent, false);
        return new MyHolderMenu(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolderMenu holder, @SuppressLint("RecyclerView") final int position) {
        Tools.displayImage(ctx, holder.menu_profile, menuList.get(position).menuIcon);
        holder.menu_title.setText("" + menuList.get(position).menuName);
        // Only the icon takes the tap; the title and the rest of the row do nothing. The listener
        // must be set first, since it is called without a null check.
        holder.menu_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, menuList.get(position).menuStatus, position, menuList.get(position).menuClickAndroid, menuList.get(position).menuName);
            }
        });
        // Badges belong to fixed indexes, not to entries: if the list is reordered, the counts go
        // to whatever entries sit at index 2 and 3.
        if (position == 2) {
            // The count is read when the row is bound, so a new stored value shows only after the
            // row is bound again.
            int newsCount = preferenceManager.getKeyValueInt("newsCount");
            // A zero count hides the badge, also on a row that showed one before.
            if (newsCount != 0) {
                holder.linCount.setVisibility(View.VISIBLE);
            } else {
                holder.linCount.setVisibility(View.GONE);
            }
            // The text is set even when the badge is hidden; for example a stored count of 5 shows
            // the badge with "5", while 0 hides it and leaves "0" underneath.
            holder.tvCount.setText("" + newsCount);
        } else if (position == 3) {
            int pendingCount = preferenceManager.getKeyValueInt("pendingCount");
            if (pendingCount != 0) {
                holder.linCount.setVisibility(View.VISIBLE);
            } else {
                holder.linCount.setVisibility(View.GONE);
            }
            holder.tvCount.setText("" + pendingCount);
        } else {
            // Holders are recycled, so without this a holder reused from row 2 or 3 would keep
            // showing that row's badge.
            holder.linCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }
}
