package listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import handler.Handler2;

/**
 * Takes a colour from the colour dialog. Kind 1 makes it the solid canvas background: the old
 * image and background are cleared first, then the menu closes as the other background picks do.
 */
public final class ColorPickedListener implements Handler2 {
    public final int kind;

    public ColorPickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void setColor(int color) {
        if (kind == 1) {
            EditorActivity.previewImage.setImageBitmap((Bitmap) null);
            EditorActivity.previewImage.setBackground((Drawable) null);
            EditorActivity.previewImage.setBackgroundColor(color);
            EditorActivity.previewImage.invalidate();
            EditorActivity.menuLayout.setVisibility(View.GONE);
            EditorActivity.mainLayout.setVisibility(View.VISIBLE);
        }
    }
}
