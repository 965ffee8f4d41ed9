// Stand-in for androidx ViewCompat.performReceiveContent.
package androidx.core.view;

import android.os.Build;
import android.view.View;

import content.Source;

public final class ViewCompat {
    /** What the view leaves unconsumed: null when it took a platform ContentInfo, else the payload. */
    public static Object performReceiveContent(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= 31 && payload instanceof Source) {
            return view.performReceiveContent(((Source) payload).getInfo()) == null ? null : payload;
        }
        return payload;
    }
}
