// Stand-in for androidx NestedScrollView: a ScrollView whose fling k(v) runs on the public mScroller.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import android.widget.ScrollView;

/**
 * Extends ScrollView, whereas androidx NestedScrollView extends FrameLayout and also takes part in
 * nested scrolling.
 */
public class NestedScrollView extends ScrollView {
    public OverScroller mScroller;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new OverScroller(context);
    }

    /** fling: vertical fling within the scroll range. */
    public void k(int velocityY) {
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        mScroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, range);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(getScrollX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    public float getVerticalScrollFactorCompat() {
        return ViewConfiguration.get(getContext()).getScaledVerticalScrollFactor();
    }
}
