// Stand-in for the RecyclerView library's OnItemTouchListener.
package a0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface P_2 {
    /** Sees every event on the list; true takes the rest of the gesture. */
    boolean a(RecyclerView rv, MotionEvent e);

    void onTouchEvent(MotionEvent e);
}
