// Stand-in for the colour-picker library: a dialog with a preview, a palette and OK / Cancel.
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import handler.Handler2;

public class ColorDialog extends Dialog {
    private static final int[] PALETTE = {0xFF000000, 0xFFFFFFFF, 0xFF808080, 0xFFFF0000, 0xFFFF8000, 0xFFFFFF00,
            0xFF80FF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0080FF, 0xFF0000FF, 0xFF8000FF, 0xFFFF00FF, 0xFF804000};
    /** The chosen colour, reported by OK. */
    public int color;
    private final View preview;

    public ColorDialog(Context context, int initialColor, final Handler2 listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 120));
        setColor(initialColor);
        LinearLayout palette = new LinearLayout(context);
        for (final int c : PALETTE) {
            View swatch = new View(context);
            swatch.setBackgroundColor(c);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColor(c);
                }
            });
            palette.addView(swatch, new LinearLayout.LayoutParams(0, 80, 1));
        }
        root.addView(palette);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.setColor(color);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setColor(int c) {
        color = c;
        preview.setBackgroundColor(c);
    }
}
