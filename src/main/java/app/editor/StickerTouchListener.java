/*
 * Any touch on the attached view hides the sticker view's border and icons, requests a redraw and
 * consumes the event by returning true.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.xiaopo.flying.logoSticker.StickerView;

public final class StickerTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StickerView stickerView = EditorActivity.stickerView;
        stickerView.showBorder = false;
        stickerView.showIcons = false;
        stickerView.invalidate();
        return true;
    }
}
