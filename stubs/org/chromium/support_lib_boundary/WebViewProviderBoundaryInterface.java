// Stand-in for the WebView support library's provider boundary interface.
package org.chromium.support_lib_boundary;

import android.webkit.WebViewClient;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);

    WebViewClient getWebViewClient();
}
