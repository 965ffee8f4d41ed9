// Stand-in for androidx webkit's WebViewCompat: there is no support-library WebView provider.
package webcompat;

import android.webkit.WebView;

import support.ProviderAdapter;
import webinternal.FeatureFlags;

public final class WebViewSupport {
    public static int state;

    public static ProviderAdapter getProvider(WebView webView) {
        throw FeatureFlags.unsupported();
    }
}
