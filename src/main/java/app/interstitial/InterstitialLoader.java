package app.interstitial;

import android.util.Log;

import com.RaltaRa.LogoMaker3D.MainActivity;
import com.google.android.gms.internal.ads.Ea;

import adclient.AdRequest;
import adloader.InterstitialLoadCallback;
import adrequest.AdRequestBuilder;

/**
 * Asks the ad SDK for an interstitial and stores a loaded one in MainActivity.googleAd, where the
 * screens that show it read it. A failed load leaves googleAd as it is and is only logged.
 */
public final class InterstitialLoader {
    public MainActivity activity;

    public final void loadAd() {
        AdRequestBuilder adRequest = new AdRequestBuilder();
        adRequest.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Ea.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(adRequest), new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(Ea ad) {
                MainActivity.googleAd = ad;
            }

            @Override
            public void onAdFailedToLoad(o1.l_2 error) {
                Log.d(activity.TAG, "Interstitial ad not loaded");
            }
        });
    }
}
