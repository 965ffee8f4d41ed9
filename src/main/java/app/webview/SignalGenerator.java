/*
 * Gathers app signals into a JSON object: version code and name, package name, the registered ids
 * that also appear in a flag's comma list, and script info from SdkInfo, with every value then
 * Base64-encoded. initialize does its work only once, guarded by an AtomicBoolean under the
 * object's lock, and getSignals triggers it without a WebView when needed. When a WebView is
 * passed and the checks at its end pass, the encoded signals are formatted into a flag-supplied
 * template and registered as a document-start script for every origin.
 */
package app.webview;

import adclient.AdSettings;

import adinfo.SdkInfo;

import adservices.AdServices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.webkit.WebView;

import boundary.BoundaryCasts;

import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.O8;
import com.google.android.gms.internal.ads.Xv;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.g8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppInitializer;

import support.ProviderAdapter;

import webcompat.WebViewSupport;

import webfeatures.FeatureCheck;

import webinternal.FeatureFlags;

public final class SignalGenerator {
   public final ApplicationInfo appInfo;
   public final Context context;
   public final ArrayList ids;
   /**
    * Set when initialize starts and never reset, so a run that failed part-way is not repeated.
    */
   public final AtomicBoolean initialized = new AtomicBoolean(false);
   public final SdkInfo settings;
   /**
    * Filled and encoded in place by initialize; getSignals returns this same object.
    */
   public final JSONObject signals = new JSONObject();

   public SignalGenerator(Context context, ArrayList ids, SdkInfo settings) {
      this.context = context;
      this.appInfo = context.getApplicationInfo();
      this.ids = ids;
      this.settings = settings;
   }

   public final synchronized JSONObject getSignals() {
      if (!this.initialized.get()) {
         // With a null WebView the signals are built but no script is registered.
         this.initialize(null);
      }

      return this.signals;
   }

   public final synchronized void initialize(WebView webView) {
      // getAndSet lets only the first caller run the body. Repeated calls skip it; concurrent
      // calls, and getSignals, wait until it ends.
      if (!this.initialized.getAndSet(true)) {
         PackageInfo packageInfo = null;
         ApplicationInfo appInfo = this.appInfo;
         if (appInfo != null) {
            try {
               packageInfo = new AppInitializer(this.context).getPackageInfo(0, appInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
               // Without package info the version signals are left out.
            }
         }

         JSONObject signals = this.signals;
         try {
            if (packageInfo != null) {
               signals.put("vc", packageInfo.versionCode);
               signals.put("vnm", packageInfo.versionName);
            }

            if (appInfo != null) {
               signals.put("pn", appInfo.packageName);
            }

            ArrayList ids = this.ids;
            ArrayList matched = new ArrayList();
            c8 idsFlag = g8.Z9;
            // Limit -1 keeps trailing empty entries; ids must match exactly, so flag "a,b" against
            // ids [b, c] yields [b].
            for (String id : ((String)AdSettings.instance.flags.get(idsFlag)).split(",", -1)) {
               if (ids.contains(id)) {
                  matched.add(id);
               }
            }

            // Like the other values, the list is encoded below from its toString form.
            signals.put("eid", matched);
            signals.put("js", this.settings.scriptInfo);

            // Every signal value is replaced by its Base64 form.
            Iterator<String> keys = signals.keys();
            while (keys.hasNext()) {
               String key = keys.next();
               Object value = signals.get(key);
               if (value != null) {
                  // Flag 2 is Base64.NO_WRAP, so each encoded value is a single line with no
                  // newline.
                  signals.put(key, Base64.encodeToString(value.toString().getBytes(), 2));
               }
            }
         } catch (JSONException e) {
            // A JSON failure is reported, and the script step below still runs with whatever was
            // already put.
            AdServices.instance.reporter.report("PawAppSignalGenerator.initialize", e);
         }

         if ((Boolean)O8.b.s() && FeatureCheck.isSupported("DOCUMENT_START_SCRIPT") && webView != null) {
            Locale locale = Locale.getDefault();
            c8 scriptFlag = g8.Y9;
            // getSignals returns at once here: initialized is already true and the lock is
            // reentrant.
            String script = String.format(locale, (String)AdSettings.instance.flags.get(scriptFlag), this.getSignals());
            int reference = fw.j;
            // The single rule "*" lets the script run for every origin.
            Xv origins = new Dw("*");
            int state = WebViewSupport.state;
            // Even after FeatureCheck passed, a provider lacking the feature throws here, and
            // nothing in this method catches it.
            if (!FeatureFlags.documentStartScriptFeature.isProviderSupported()) {
               throw FeatureFlags.unsupported();
            }

            Class<ScriptHandlerBoundaryInterface> handlerClass = ScriptHandlerBoundaryInterface.class;
            ProviderAdapter adapter = WebViewSupport.getProvider(webView);
            String[] allowedOrigins = origins.toArray(new String[0]);
            // The script is added through the WebView provider's boundary interface, which runs it
            // at the start of each document load.
            ScriptHandlerBoundaryInterface handler = BoundaryCasts.castTo(handlerClass,
                  ((WebViewProviderBoundaryInterface)adapter.boundary).addDocumentStartJavaScript(script, allowedOrigins));
         }
      }
   }
}
