/*
 * Applies seek bar movements to the selected text sticker on the editor's shared sticker view.
 * Mode 0 sets the text paint's alpha; the other modes first update one shadow component in the
 * shared TextEditorState and then reapply the full shadow layer built from all stored values, so
 * moving one bar keeps the other bars' last settings. When the current sticker is not a
 * StickerText a "Select Text" toast is shown instead, and any exception is printed and dropped.
 */
package editor.text;

import android.widget.SeekBar;
import android.widget.Toast;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.StickerText;

public final class TextSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 drives alpha, 1 the shadow x offset, 2 the y offset, and any other value the shadow
     * radius.
     */
    public final int mode;
    public final TextEditorState state;

    public TextSeekListener(TextEditorState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    private void onAlphaBar(SeekBar seekBar) {
    }

    private void onBlurBar(SeekBar seekBar) {
    }

    private void onOffsetXBar(SeekBar seekBar) {
    }

    private void onOffsetYBar(SeekBar seekBar) {
    }

    private void onColorBar(SeekBar seekBar) {
    }

    private void onSizeBar(SeekBar seekBar) {
    }

    private void onSpacingBar(SeekBar seekBar) {
    }

    private void onRotationBar(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                try {
                    // Progress goes straight into the paint alpha, where 0 is transparent and 255
                    // opaque; no scaling is applied.
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setAlpha(progress);
                        EditorActivity.stickerView.invalidate();
                        return;
                    }
                    Toast.makeText(this.state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Stored before the selection check, so the value is kept even when no text is
                // selected and is used by the next shadow update. Example: x bar at 5, then y bar
                // moved to 3, gives a shadow offset of (5, 3) with the stored radius and color.
                this.state.shadowDx = progress;
                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(this.state.shadowRadius, (float) this.state.shadowDx, (float) this.state.shadowDy, this.state.shadowColor);
                        EditorActivity.stickerView.invalidate();
                        return;
                    }
                    Toast.makeText(this.state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                this.state.shadowDy = progress;
                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(this.state.shadowRadius, (float) this.state.shadowDx, (float) this.state.shadowDy, this.state.shadowColor);
                        EditorActivity.stickerView.invalidate();
                        return;
                    }
                    Toast.makeText(this.state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // A radius of 0 removes the shadow layer, so dragging this bar to zero hides the
                // shadow whatever the offsets are.
                this.state.shadowRadius = progress;
                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer((float) this.state.shadowRadius, (float) this.state.shadowDx, (float) this.state.shadowDy, this.state.shadowColor);
                        EditorActivity.stickerView.invalidate();
                        return;
                    }
                    Toast.makeText(this.state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int currentMode = this.mode;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int currentMode = this.mode;
    }
}
