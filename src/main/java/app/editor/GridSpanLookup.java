package app.editor;

import gallery.ImageGridAdapter;

/**
 * Span lookup for the image grids. Both modes give the same results.
 */
public final class GridSpanLookup extends X1.d_2 {
    public final ImageGridAdapter adapter;
    public final int mode;

    public GridSpanLookup(ImageGridAdapter gridAdapter, int i) {
        super(1);
        this.mode = i;
        this.adapter = gridAdapter;
    }

    @Override // X1.d_2
    public final int k(int i) {
        ImageGridAdapter gridAdapter;
        switch (this.mode) {
            case 0:
                gridAdapter = this.adapter;
                int b = gridAdapter.b(i);
                if (b != 0) {
                    return b != 1 ? -1 : 2;
                }
                return 1;
            default:
                gridAdapter = this.adapter;
                int b2 = gridAdapter.b(i);
                if (b2 != 0) {
                    return b2 != 1 ? -1 : 2;
                }
                return 1;
        }
    }
}
