/*
 * Gives each grid position a span width taken from the provider's item type; mode makes no
 * difference, since both branches compute the same mapping.
 */
package app.editor;

import androidx.recyclerview.widget.GridLayoutManager;

import app.catalog.ItemTypeProvider;

// item type 0 spans one column, type 1 spans two, anything else -1
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final ItemTypeProvider spanHelper;


    public GridSpanSizeLookup(ItemTypeProvider helper, int modeId) {
        super(1);
        mode = modeId;
        spanHelper = helper;
    }

    @Override
    public final int getSpanSize(int position) {
        if (mode == 0) {
            int type = spanHelper.getItemType(position);
            // E.g. a type 1 row covers two columns; the -1 for unknown types reaches the layout
            // manager unchanged.
            return type != 0 ? type != 1 ? -1 : 2 : 1;
        } else {
            int type = spanHelper.getItemType(position);
            return type != 0 ? type != 1 ? -1 : 2 : 1;
        }
    }
}
