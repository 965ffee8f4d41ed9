package app.editor;

/**
 * One list entry: the drawable id a grid or strip cell shows.
 */
public final class StickerItem {
    public final int resId;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
