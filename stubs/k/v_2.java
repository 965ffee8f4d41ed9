// Stand-in for the AppCompat EditText that receives committed content.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class v_2 extends EditText {
    public v_2(Context context) {
        super(context);
    }

    public v_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public v_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
