// Stand-in for the Google Mobile Ads SDK: an interstitial ad. A load never blocks and posts exactly
// one callback to the main looper: "no fill", or the local ad (if a test has set localAd).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.AdRequest;
import adloader.InterstitialLoadCallback;

public class Ea {
    /** Test hook: when set, every load delivers this ad instead of "no fill". */
    public static Ea localAd;

    /** Loads an interstitial for the ad unit. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialLoadCallback callback) {
        final Ea ad = localAd;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new o1.l_2(3, "No fill.", "com.google.android.gms.ads"));
                }
            }
        });
    }

    /** Shows the ad. */
    public void b(Activity activity) {
    }
}
