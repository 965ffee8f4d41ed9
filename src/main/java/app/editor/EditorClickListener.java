/*
 * Handles one editor button's clicks, with the behaviour picked by an integer code fixed at
 * construction. Codes 0 and 1, and any code with no case of its own, open a ColorDialog seeded
 * from R.color.notrans. Each of these passes the pick to a helper built with a mode number and
 * this listener. Codes 2 and 3 switch the shared EditorActivity.borderDrawable between linear and
 * radial and repaint the preview icon. Code 4 moves that drawable onto the static background
 * image, code 5 starts an image picker, and code 6 hides the seek bar panel. TabClickListener mode
 * 0 creates borderDrawable and looks up the icon views before it attaches codes 0 to 4, so those
 * clicks rely on that setup.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import app.common.ActionHelper;
import app.compat2.ComponentAdapter;
import colorpicker.ColorDialog;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;

public final class EditorClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    /**
     * Chooses the branch in onClick. Codes 0 to 6 have their own case, and any other value,
     * including negatives, falls to the default color dialog.
     */
    public final int action;

    public EditorClickListener(EditorActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The chosen color goes to ActionHelper mode 2, and this listener, which carries
                // the activity, is passed along with it.
                new ColorDialog(activity, activity.getResources().getColor(R.color.notrans), new ActionHelper(2, this)).show();
                return;
            case 1:
                // Same starting color as case 0, but the pick is handled by ComponentAdapter mode
                // 2.
                new ColorDialog(activity, activity.getResources().getColor(R.color.notrans), new ComponentAdapter(2, this)).show();
                return;
            case 2:
                EditorActivity editorActivity = activity;
                // gradientType 1 selects a linear gradient (GradientDrawable type 0). Case 4 and
                // TabClickListener read it back.
                editorActivity.gradientType = 1;
                editorActivity.shadowIcon.setBackgroundResource(R.drawable.formathtml);
                editorActivity.flipIcon.setBackgroundResource(R.drawable.outlineformat);
                editorActivity.borderDrawable.setGradientType(0);
                // The two gradient colors are read again on each click, so the drawable always
                // takes their current values, not those from when it was first built.
                editorActivity.borderDrawable.setColors(new int[]{editorActivity.gradientStartColor, editorActivity.gradientEndColor});
                editorActivity.textIcon.setBackground(editorActivity.borderDrawable);
                // The drawable was changed in place, so the icon is invalidated to make it redraw
                // with the new gradient.
                editorActivity.textIcon.invalidate();
                return;
            case 3:
                EditorActivity editorActivity2 = activity;
                // gradientType 2 selects a radial gradient (type 1).
                editorActivity2.gradientType = 2;
                editorActivity2.shadowIcon.setBackgroundResource(R.drawable.format_strike);
                editorActivity2.flipIcon.setBackgroundResource(R.drawable.formatemo);
                editorActivity2.borderDrawable.setGradientType(1);
                editorActivity2.borderDrawable.setColors(new int[]{editorActivity2.gradientStartColor, editorActivity2.gradientEndColor});
                editorActivity2.textIcon.setBackground(editorActivity2.borderDrawable);
                editorActivity2.textIcon.invalidate();
                return;
            case 4:
                EditorActivity editorActivity3 = activity;
                // Reads the type last set by case 2 or 3. A value of 1 gives GradientDrawable type
                // 0 (linear), 2 gives type 1 (radial), and any other value falls back to linear.
                int i = editorActivity3.gradientType;
                if (i == 1) {
                    editorActivity3.borderDrawable.setGradientType(0);
                    // Clearing the bitmap removes any foreground image, such as a photo from code
                    // 5, so the gradient set as background becomes visible.
                    EditorActivity.backgroundImage.setImageBitmap(null);
                    EditorActivity.backgroundImage.setBackground(editorActivity3.borderDrawable);
                    EditorActivity.backgroundImage.invalidate();
                    // Hides the menu once the background has been applied.
                    EditorActivity.menuLayout.setVisibility(View.GONE);
                    return;
                } else if (i == 2) {
                    editorActivity3.borderDrawable.setGradientType(1);
                    EditorActivity.backgroundImage.setImageBitmap(null);
                    EditorActivity.backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                    EditorActivity.backgroundImage.setBackground(editorActivity3.borderDrawable);
                    EditorActivity.backgroundImage.invalidate();
                    EditorActivity.menuLayout.setVisibility(View.GONE);
                    return;
                } else {
                    editorActivity3.borderDrawable.setGradientType(0);
                    EditorActivity.backgroundImage.setImageBitmap(null);
                    EditorActivity.backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                    EditorActivity.backgroundImage.setBackground(editorActivity3.borderDrawable);
                    EditorActivity.backgroundImage.invalidate();
                    EditorActivity.menuLayout.setVisibility(View.GONE);
                    return;
                }
            case 5:
                // ACTION_PICK over external images returns the chosen image to the activity's
                // onActivityResult under request code 1, which the activity must match.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, 1);
                return;
            case 6:
                activity.seekBarPanel.setVisibility(View.GONE);
                return;
            default:
                // This fallback also serves codes such as 7, and routes the picked color to
                // ActionHelper mode 3.
                new ColorDialog(activity, activity.getResources().getColor(R.color.notrans), new ActionHelper(3, this)).show();
                return;
        }
    }
}
