// Stand-in for androidx webkit's direct platform calls.
package webinternal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DirectApi {
    public static WebViewClient getWebViewClient(WebView w) {
        return w.getWebViewClient();
    }
}
