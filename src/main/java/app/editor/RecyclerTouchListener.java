/*
 * Turns taps on a RecyclerView into item positions. Each intercepted event over a child is fed to
 * a GestureDetector, and when the detector reports a single tap the child's adapter position, or
 * -1, goes to the OnItemPositionListener. The detector is driven by RecyclerGestureListener in
 * mode 1.
 */
package app.editor;

import recycler.BaseViewHolder;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemClickHandler;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * 1 from the three-argument constructor, 0 from the empty one; mode 0 casts itemListener to
     * ItemClickHandler.
     */
    public final int mode;

    public OnItemPositionListener itemListener;

    public GestureDetector gestureDetector;


    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemPositionListener listener) {
        mode = 1;
        itemListener = listener;
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(recyclerView, listener, 1));
    }


    /**
     * Sets neither itemListener nor gestureDetector; both must be assigned before events arrive.
     */
    public RecyclerTouchListener() {
        mode = 0;
    }


    private void onTouchDown(MotionEvent event) {

    }


    private void onTouchUp(MotionEvent event) {

    }


    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        if (mode == 0) {
            ItemClickHandler itemClickListener = (ItemClickHandler) itemListener;

            View childView = rv.findChildViewUnder(event.getX(), event.getY());

            // The && skips the detector when no child lies under the point, so only events over an
            // item reach it.
            if (childView != null && gestureDetector.onTouchEvent(event)) {

                BaseViewHolder vh = rv.getChildViewHolder(childView);
                // -1 when there is no holder for the view or it has no owning list.
                int itemPosition =
                        (vh == null) ? -1 : ((vh.ownerRecyclerView != null) ? vh.ownerRecyclerView.getAdapterPositionInRecyclerView(vh) : -1);

                itemClickListener.onItemSelected(itemPosition);
            }
            // Returning false never claims the gesture, so the list keeps scrolling normally and
            // onTouchEvent below is not called.
            return false;
        } else {
            OnItemPositionListener itemClickListener = itemListener;

            View childView = rv.findChildViewUnder(event.getX(), event.getY());

            if (childView != null && gestureDetector.onTouchEvent(event)) {

                BaseViewHolder vh = rv.getChildViewHolder(childView);
                int itemPosition =
                        (vh == null) ? -1 : ((vh.ownerRecyclerView != null) ? vh.ownerRecyclerView.getAdapterPositionInRecyclerView(vh) : -1);

                itemClickListener.onItemSelected(itemPosition);
            }
            return false;
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {

    }

}
