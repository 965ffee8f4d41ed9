// Stand-in for the AppCompat Toolbar: a FrameLayout holding its menu presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import widget.MenuPresenter;

public class Toolbar extends FrameLayout {
    /** Menu presenter, null until a menu is set. */
    public MenuPresenter S;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
