/*
 * Watches every touch that reaches the RecyclerView without consuming it, and reports a tap on an
 * item through TextListAdapter's item click interface.
 */
package app.logo.callbacks;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dorratra.adapters.TextListAdapter;

/** Reports a tap on a RecyclerView item to the listener with the item's view and position. */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final TextListAdapter.OnTextItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, TextListAdapter.OnTextItemClickListener listener) {
        this.listener = listener;
        // The detector only confirms a single tap: because onSingleTapUp returns true,
        // onTouchEvent reports true on the tap's up event.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter
            // changes are pending, so listeners need to check the position before using it.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture to scrolling and to the children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
