package lorlavia.com.bnievents;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Reads a RecyclerView's rows as the screen shows them. */
public final class Rows {

    private Rows() {
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at position, after laying the list out tall enough to hold it. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
