/*
 * Gesture callbacks for one RecyclerView: every single tap-up counts as handled, and a long press
 * looks up the child under the touch point; both modes act the same.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;

    public final RecyclerView recyclerView;


    /**
     * itemListener is not stored.
     */
    public RecyclerGestureListener(RecyclerView rc, OnItemPositionListener itemListener, int modeId) {
        mode = modeId;
        recyclerView = rc;
    }


    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if (mode == 0) {
            return true;
        } else {
            return true;
        }
    }


    @Override
    public final void onLongPress(MotionEvent event) {
        if (mode == 0) {
            float v = event.getX();
            recyclerView.findChildViewUnder(v, event.getY());
        } else {
            float v = event.getX();
            recyclerView.findChildViewUnder(v, event.getY());
        }
    }
}
