package lorlavia.com.bnievents.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe-only touch callback for the notification list: rows cannot be dragged, and a swiped row is
 * handed to the listener with the swipe direction ItemTouchHelper reports.
 */
public class DeletionSwipeHelper extends ItemTouchHelper.SimpleCallback {

    public interface OnSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }

    private final OnSwipeListener listener;

    public DeletionSwipeHelper(int dragDirs, int swipeDirs, Context context, OnSwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction);
    }
}
