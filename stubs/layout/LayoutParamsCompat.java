// Stand-in for the RecyclerView library's LayoutParams; the stand-in list's child params.
package layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class LayoutParamsCompat extends ViewGroup.MarginLayoutParams {
    /** Item decoration insets; the stand-in has no decorations, so they stay zero. */
    public final Rect insets = new Rect();

    public LayoutParamsCompat(int width, int height) {
        super(width, height);
    }

    public LayoutParamsCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutParamsCompat(ViewGroup.LayoutParams source) {
        super(source);
    }
}
