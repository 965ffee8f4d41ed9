/*
 * Links a SeekBar to the opacity of the sticker selected in EditorActivity's shared static
 * stickerView; touch start and stop are ignored.
 */
package app.editor;

import android.util.Log;
import android.widget.SeekBar;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.ImageSticker;

public final class StickerAlphaListener implements SeekBar.OnSeekBarChangeListener {
    // sets the alpha of the current sticker from the seek bar value
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // No selection also takes the log branch, since instanceof is false for null.
            if (EditorActivity.stickerView.getCurrentSticker() instanceof ImageSticker) {
                ((ImageSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.setAlpha(progress);
                EditorActivity.stickerView.invalidate();
            } else {
                Log.v("ss", "errr");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
