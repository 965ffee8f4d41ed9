// Stand-in for the Google Mobile Ads SDK's intercepting WebViewClient (compile only).
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.Executor;

public class InterceptingWebViewClient extends WebViewClient {
    public WebView webView;
    public WebViewClient delegate;
    public Executor executor;

    public void onInstalled() {
    }
}
