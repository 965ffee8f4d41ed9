package app.editor;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.BaseSticker;
import sticker.StickerListener;

/**
 * Holds a reference to the editor activity. A double tap on a sticker opens the logo-options panel.
 */
public final class EditorHolder implements StickerListener {
    public EditorActivity activity;

    @Override
    public void onDoubleTapped(BaseSticker sticker) {
        EditorActivity.setupStickerPanel(activity);
    }
}
