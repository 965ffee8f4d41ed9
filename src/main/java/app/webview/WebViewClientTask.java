/*
 * Installs an InterceptingWebViewClient on its WebView. Type 0 reads the WebView's current client,
 * directly on API 26 and above or else through the GET_WEB_VIEW_CLIENT feature, keeps it as the
 * delegate, sets the intercepting client in its place and calls onInstalled. Any other type only
 * queues a type-0 task on the client's executor. If the current client cannot be read, nothing is
 * installed.
 */
package app.webview;

import adservices.AdServices;

import adutil.AdUtil;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webcompat.WebViewSupport;

import webfeatures.FeatureCheck;

import webinternal.Feature;
import webinternal.FeatureFlags;

public final class WebViewClientTask implements Runnable {
   public final int type;
   public final InterceptingWebViewClient client;

   public WebViewClientTask(InterceptingWebViewClient client, int type) {
      this.type = type;
      this.client = client;
   }

   @Override
   public final void run() {
      int type = this.type;
      InterceptingWebViewClient client = this.client;
      switch(type) {
      case 0: {
         WebView webView = client.webView;
         WebViewClient current = null;
         boolean found = false;
         try {
            AdUtil util = AdServices.instance.util;
            // API 26 added WebView.getWebViewClient, so no feature check is needed there.
            if (Build.VERSION.SDK_INT >= 26) {
               current = webView.getWebViewClient();
               found = true;
            } else if (FeatureCheck.isSupported("GET_WEB_VIEW_CLIENT")) {
               try {
                  int state = WebViewSupport.state;
                  Feature feature = FeatureFlags.webViewClientFeature;
                  // Direct support uses the framework call; otherwise the client is read through
                  // the support library's provider boundary.
                  if (feature.isDirectlySupported()) {
                     current = webView.getWebViewClient();
                  } else if (feature.isProviderSupported()) {
                     current = ((WebViewProviderBoundaryInterface)WebViewSupport.getProvider(webView).boundary).getWebViewClient();
                  } else {
                     throw FeatureFlags.unsupported();
                  }
                  found = true;
               } catch (RuntimeException e) {
                  AdServices.instance.reporter.report("AdUtil.getWebViewClient", e);
               }
            }

            if (!found) {
               throw new IllegalStateException("getWebViewClient not supported");
            }
         } catch (IllegalStateException e) {
            return;
         }

         // Put this client in front of the WebView's current one, keeping that one as delegate.
         if (current != client) {
            if (current != null) {
               // A null current client leaves the existing delegate unchanged.
               client.delegate = current;
            }

            webView.setWebViewClient(client);
            client.onInstalled();
         }
         return;
      }
      default: {
         // Defers the type-0 install to the client's executor instead of running it on the
         // caller's thread.
         WebViewClientTask task = new WebViewClientTask(client, 0);
         client.executor.execute(task);
         return;
      }
      }
   }
}
