// Stand-in for the RecyclerView library's LinearLayoutManager: 0 lays items out in a row, 1 in a column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** reverseLayout is always false here and is ignored. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (owner != null) {
            owner.changed();
        }
    }
}
