// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package app.webview;

import android.content.Context;

public class ContextBoundComponent {
    public ContextBoundComponent(Context context) {
    }
}
