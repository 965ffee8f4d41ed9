// Stand-in for the RecyclerView library's GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public abstract static class SpanSizeLookup {
        public SpanSizeLookup(int unused) {
        }

        /** Columns taken by the item at position. */
        public abstract int getSpanSize(int position);
    }

    /** Span-size lookup; null gives every item one column. */
    SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup;
    }
}
