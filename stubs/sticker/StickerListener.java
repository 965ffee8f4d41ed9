// Stand-in for the sticker library's listener.
package sticker;

public interface StickerListener {
    /** Called by StickerView on a double tap on a sticker. */
    default void onDoubleTapped(BaseSticker sticker) {
    }
}
