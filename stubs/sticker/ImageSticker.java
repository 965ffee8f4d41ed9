// Stand-in for the sticker library's image sticker: draws one drawable.
package sticker;

import android.graphics.drawable.Drawable;

public class ImageSticker extends BaseSticker {
    public ImageSticker(Drawable drawable) {
        this.drawable = drawable;
    }
}
