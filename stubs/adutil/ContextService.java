// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package adutil;

import android.content.Context;

public class ContextService {
    public ContextService(Context context) {
    }
}
