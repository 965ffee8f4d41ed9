/*
 * Routes seek bar progress to one of two targets, chosen by kind. Kind 0 stores the progress as
 * the activity's gradient radius, applies it to borderDrawable and repaints the preview icon.
 * Other kinds use the progress as the overlay image's opacity. Only onProgressChanged acts; the
 * touch-tracking callbacks read kind and do nothing.
 */
package app.editor;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import util.OverlayControls;

/**
 * Handles seek bar changes. The type of target depends on kind: an EditorActivity for kind 0, and
 * an OverlayControls for any other value. A mismatch fails the cast with ClassCastException.
 */
public final class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public EditorSeekListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (kind) {
            case 0:
                EditorActivity editorActivity = (EditorActivity) this.target;
                // TabClickListener gives this bar a max of 400, so the radius ranges from 0 to
                // 400. GradientDrawable uses the radius only for a radial gradient, so a linear
                // preview looks the same at any value.
                editorActivity.gradientRadius = i;
                // The colors are set again before the radius, so each drag also picks up any
                // gradient color changed since the last event.
                editorActivity.borderDrawable.setColors(new int[]{editorActivity.gradientStartColor, editorActivity.gradientEndColor});
                editorActivity.borderDrawable.setGradientRadius(editorActivity.gradientRadius);
                editorActivity.textIcon.invalidate();
                return;
            default:
                // ImageView.setAlpha(int) works on a 0 to 255 scale, so progress 0 is fully
                // transparent and 255 is opaque.
                OverlayControls overlayControls = (OverlayControls) this.target;
                ((ImageView) overlayControls.overlayImage).setAlpha(i);
                ((ImageView) overlayControls.overlayImage).invalidate();
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Reads kind but takes no action, so starting a drag changes nothing.
        int i = this.kind;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }

    private final void onStartTrackingGradient(SeekBar seekBar) {
    }

    private final void onStopTrackingGradient(SeekBar seekBar) {
    }

    private final void onStartTrackingAlpha(SeekBar seekBar) {
    }

    private final void onStopTrackingAlpha(SeekBar seekBar) {
    }
}
