// Stand-in for the Google Mobile Ads SDK's native AdLoader.Builder. A load never blocks and posts
// exactly one callback to the main looper: "no fill" to the ad listener, or the local ad (if a test
// has set localAd) to the native listener.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adclient.AdRequest;

import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.wx;

public class AdLoaderBuilder {
    /** Test hook: when set, every load delivers this ad instead of "no fill". */
    public static hc localAd;

    public final Context context;
    public final String adUnitId;
    public final Manager manager = new Manager();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder setNativeListener(wx listener) {
        manager.nativeListener = listener;
        return this;
    }

    public AdLoaderBuilder setAdListener(o1.c listener) {
        manager.adListener = listener;
        return this;
    }

    public AdLoader build() {
        return new AdLoader(context, manager);
    }

    public static class Manager {
        public wx nativeListener;
        public o1.c adListener;
        public d9 nativeOptions;

        public void setNativeOptions(d9 options) throws RemoteException {
            nativeOptions = options;
        }

        public void loadAd(AdRequest request) throws RemoteException {
            final hc ad = localAd;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ad != null) {
                        nativeListener.populateNativeAd(ad);
                    } else {
                        adListener.b(new o1.l_2(3, "No fill.", "com.google.android.gms.ads"));
                    }
                }
            });
        }
    }
}
