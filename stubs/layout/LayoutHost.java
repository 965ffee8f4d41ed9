// Stand-in for the RecyclerView library's LayoutManager as seen by a view-bounds callback.
package layout;

import android.view.View;

public abstract class LayoutHost {
    /** Parent end (width). */
    public int capacity;

    /** End padding. */
    public abstract int getUsedCount();

    public abstract View childAt(int index);

    /** Start padding. */
    public abstract int size();
}
