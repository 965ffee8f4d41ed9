/*
 * Sizes grid cells by the adapter's item view type: type 0 takes one span, type 1 takes two, and
 * any other type returns -1. The mode and default branches run the same code, so mode changes
 * nothing in the result.
 */
package app.editor;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.GalleryAdapter;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final GalleryAdapter adapter;
    public final int mode;

    public GridSpanLookup(GalleryAdapter gridAdapter, int i) {
        super(1);
        this.mode = i;
        this.adapter = gridAdapter;
    }

    @Override
    public final int getSpanSize(int i) {
        GalleryAdapter gridAdapter;
        switch (this.mode) {
            case 0:
                gridAdapter = this.adapter;
                int b = gridAdapter.getItemViewType(i);
                if (b != 0) {
                    // In the two-column GridLayoutManager used by the callers, a type-1 item fills
                    // a whole row, while type-0 items sit two per row.
                    return b != 1 ? -1 : 2;
                }
                return 1;
            default:
                gridAdapter = this.adapter;
                int b2 = gridAdapter.getItemViewType(i);
                if (b2 != 0) {
                    return b2 != 1 ? -1 : 2;
                }
                return 1;
        }
    }
}
