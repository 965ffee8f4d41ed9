// Stand-in for the sticker library's text sticker: text laid out in the drawable's box.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class StickerText extends BaseSticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public StickerText(Context context) {
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Lays the text out in the box, shrinking the text size until it fits. */
    public void resizeText() {
        String s = text == null ? "" : text;
        int w = getWidth(), h = getHeight();
        float size = h;
        do {
            textPaint.setTextSize(size);
            layout = StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, w).setAlignment(alignment).build();
            size *= 0.9f;
        } while (size > 8 && !fits(s, w, h));
    }

    private boolean fits(String s, int w, int h) {
        if (layout.getHeight() > h) {
            return false;
        }
        for (String word : s.split("\\s+")) {
            if (textPaint.measureText(word) > w) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (layout == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
