// Stand-in for androidx InputContentInfoCompat over the platform InputContentInfo.
package I;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    private final InputContentInfo info;

    public g_2(InputContentInfo info) {
        this.info = info;
    }

    /** requestPermission. */
    public void g() {
        info.requestPermission();
    }

    /** The wrapped InputContentInfo. */
    public Object b() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    /** Content URI. */
    public Uri d() {
        return info.getContentUri();
    }

    /** Link URI. */
    public Uri h() {
        return info.getLinkUri();
    }
}
