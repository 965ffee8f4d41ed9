// Stand-in for the sticker-view library: a FrameLayout that draws, selects and drags stickers.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.BaseSticker;
import sticker.StickerListener;

public class StickerView extends FrameLayout {
    /** All stickers, in drawing order. */
    public static final List<BaseSticker> stickers = new ArrayList<>();
    /** The current sticker. */
    public static BaseSticker currentSticker;
    /** Show the frame (border / handles) round the current sticker. */
    public boolean showBorder, showIcons;
    public StickerListener stickerListener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private boolean dragging;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.GRAY);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                BaseSticker sticker = find(e.getX(), e.getY());
                if (sticker != null && stickerListener != null) {
                    stickerListener.onDoubleTapped(sticker);
                }
                return true;
            }
        });
    }

    /**
     * Adds the sticker at once and leaves its matrix as identity while the view has no size;
     * onSizeChanged places it later, whereas the library waits for layout before adding.
     */
    public void addSticker(BaseSticker sticker) {
        place(sticker);
        stickers.add(sticker);
        currentSticker = sticker;
        showBorder = showIcons = true;
        invalidate();
    }

    public BaseSticker getCurrentSticker() {
        return currentSticker;
    }

    /** Fits the sticker to about half the view and centres it; left as is while the view has no size. */
    private void place(BaseSticker sticker) {
        sticker.matrix.reset();
        int w = getWidth(), hh = getHeight();
        if (w == 0 || hh == 0) {
            return;
        }
        float scale = Math.min(w / 2f / sticker.getWidth(), hh / 2f / sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((w - sticker.getWidth() * scale) / 2, (hh - sticker.getHeight() * scale) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldW, int oldH) {
        super.onSizeChanged(w, hh, oldW, oldH);
        for (BaseSticker sticker : stickers) {
            if (sticker.matrix.isIdentity()) {
                place(sticker);
            }
        }
    }

    private BaseSticker find(float x, float y) {
        for (int k = stickers.size() - 1; k >= 0; k--) {
            if (stickers.get(k).contains(x, y)) {
                return stickers.get(k);
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (BaseSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // Only a grey outline is drawn; when showIcons is set, the library also draws corner
        // handle icons, which this stub never does.
        if (currentSticker != null && (showBorder || showIcons) && stickers.contains(currentSticker)) {
            float w = currentSticker.getWidth(), hh = currentSticker.getHeight();
            float[] p = {0, 0, w, 0, w, 0, w, hh, w, hh, 0, hh, 0, hh, 0, 0};
            currentSticker.matrix.mapPoints(p);
            canvas.drawLines(p, framePaint);
        }
    }

    /**
     * Handles a one-finger drag only: unlike the library, there is no pinch zoom or rotation, and
     * the listener hears nothing of touches, clicks or drag ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                BaseSticker sticker = find(x, y);
                dragging = sticker != null;
                if (dragging) {
                    currentSticker = sticker;
                }
                showBorder = showIcons = dragging;
                lastX = x;
                lastY = y;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging && currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return true;
    }
}
