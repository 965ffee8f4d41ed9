// Stand-in for the RecyclerView library's GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    /** Span-size lookup; null gives every item one column. */
    public X1.d_2 K;

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }
}
