package app.items;

import android.content.res.TypedArray;

import app.editor.OnItemPositionListener;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.ImageSticker;

/**
 * Taps on the logo-options sticker strip. Kind 1 adds the tapped entry of ids (R.array.sticker_lst)
 * to the canvas as an ImageSticker.
 */
public final class ItemClickHandler implements OnItemPositionListener {
    public final EditorActivity activity;
    public final int kind;
    public final TypedArray ids;

    public ItemClickHandler(EditorActivity activity, int kind, TypedArray ids) {
        this.activity = activity;
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public final void onItemSelected(int position) {
        // ids is null when the array is empty, and the position is -1 when no item was resolved.
        if (kind != 1 || ids == null || position < 0) {
            return;
        }
        EditorActivity.stickerView.addSticker(new ImageSticker(activity.getDrawable(ids.getResourceId(position, 0))));
        EditorActivity.stickerView.invalidate();
    }
}
