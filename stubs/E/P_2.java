// Stand-in for androidx ViewCompat.performReceiveContent.
package E;

import android.os.Build;

import content.Source;
import k.v_2;

public final class P_2 {
    /** What the view leaves unconsumed: null when it took a platform ContentInfo, else the payload. */
    public static Object f(v_2 view, Object payload) {
        if (Build.VERSION.SDK_INT >= 31 && payload instanceof Source) {
            return view.performReceiveContent(((Source) payload).getInfo()) == null ? null : payload;
        }
        return payload;
    }
}
