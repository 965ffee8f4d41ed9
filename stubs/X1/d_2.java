// Stand-in for the RecyclerView library's GridLayoutManager.SpanSizeLookup.
package X1;

public abstract class d_2 {
    public d_2(int unused) {
    }

    /** Columns taken by the item at position. */
    public abstract int k(int position);
}
