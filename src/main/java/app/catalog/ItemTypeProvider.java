package app.catalog;

/**
 * Gives the view type of a grid position: 0 for a cell, 1 for a full-width ad row.
 */
public interface ItemTypeProvider {
    int getItemType(int position);
}
