/*
 * Receives an item's position; RecyclerTouchListener passes -1 when none resolves.
 */
package app.editor;

public interface OnItemPositionListener {
    void onItemSelected(int itemPosition);
}
