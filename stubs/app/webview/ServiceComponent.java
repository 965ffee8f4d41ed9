// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package app.webview;

import android.content.Context;

import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.ie;

public class ServiceComponent {
    public ServiceComponent(Context context, bm component, ie service) {
    }
}
