// Stand-in for the RecyclerView library's LayoutManager as seen by a view-bounds callback: the
// parent's end is capacity less getUsedCount, its start is size().
package layout;

import android.view.View;

public abstract class LayoutHost {
    /** The parent's width. */
    public int capacity;

    /** The parent's end padding, the part of capacity that lies past its end. */
    public abstract int getUsedCount();

    /** The parent's child at index. */
    public abstract View childAt(int index);

    /** The parent's start padding. */
    public abstract int size();
}
