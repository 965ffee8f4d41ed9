package app.editor;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.StickerListener;

/**
 * Holds a reference to the editor activity. It declares no methods of its own.
 */
public final class EditorHolder implements StickerListener {
    public EditorActivity activity;
}
