/*
 * Shows a list of MenuHelper entries as rows with an icon and a title, and reports a row click to
 * a listener with the entry's name and position. Rows use the custom_dashboard_bottom_menu layout,
 * and the holder binds their views through ButterKnife. The list is kept as passed, so the item
 * count follows its current size.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.helper.MenuHelper;
import lorlavia.com.bnievents.utility.Tools;

public class DashBoardBottomMenuAdapter extends RecyclerView.Adapter<DashBoardBottomMenuAdapter.MyHolderBMenu> {
    private List<MenuHelper> menuList;
    private Context ctx;
    /**
     * Must be set before any row is clicked, since the click handler calls it without a null
     * check.
     */
    private OnItemClickListenerBMenu mOnItemClickListener;

    public interface OnItemClickListenerBMenu {
        void onItemClick(View view, String menuName, int position);
    }

    class MyHolderBMenu extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_img)
        ImageView img;
        @BindView(R.id.menu_title)
        TextView menu_title;

        MyHolderBMenu(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(MyHolderBMenu.this, itemView);
        }
    }

    /**
     * The list is stored, not copied, so later changes to it need a notify call before the rows
     * update.
     */
    public DashBoardBottomMenuAdapter(List<MenuHelper> menuList, Context ctx) {
        this.menuList = menuList;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListenerBMenu mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public MyHolderBMenu onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dashboard_bottom_menu, parent, false);
        return new MyHolderBMenu(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolderBMenu holder, final int position) {
        // The entry's icon value is passed straight to Tools.displayImage.
        Tools.displayImage(ctx, holder.img, menuList.get(position).menuIcon);
        // Joining with "" turns a null name into the text "null" instead of throwing.
        holder.menu_title.setText("" + menuList.get(position).menuName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the click reports the index the
                // row had at bind time.
                mOnItemClickListener.onItemClick(v,menuList.get(position).menuName,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }
}
