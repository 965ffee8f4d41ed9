/*
 * Handles clicks on text-editing controls, with the mode given at construction choosing one
 * action: reset the selected text sticker's typeface, open one of two color dialogs, or remove the
 * sticker's shader. The reset and shader actions only touch the editor's shared sticker view when
 * its current sticker is a StickerText, and show a "Select Text" toast otherwise.
 */
package editor.text;

import colorpicker.ColorDialog;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import app.compat2.ComponentAdapter;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import app.common.ActionHelper;

import sticker.StickerText;

public final class TextClickListener implements View.OnClickListener {
    /**
     * 0 resets the typeface, 1 and 2 open color dialogs, and any other value clears the shader.
     */
    public final int mode;
    public final TextEditorState state;

    public TextClickListener(TextEditorState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    // Switching to the default typeface changes glyph widths, so the sticker is
                    // resized before the view is redrawn.
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setTypeface(Typeface.DEFAULT);
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).resizeText();
                        EditorActivity.stickerView.invalidate();
                        return;
                    }
                    Toast.makeText(this.state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    // Errors are printed and swallowed so a click never throws.
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Both dialogs start from the same resource color and differ only in the callback
                // object wrapped around this listener.
                new ColorDialog(this.state.context, this.state.context.getResources().getColor(2131099682), new ComponentAdapter(14, this)).show();
                return;
            case 2:
                new ColorDialog(this.state.context, this.state.context.getResources().getColor(2131099682), new ActionHelper(12, this)).show();
                return;
            default:
                try {
                    // Clearing the shader lets the paint draw with its plain color again.
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShader(null);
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
}
