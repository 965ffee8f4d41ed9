package app.interstitial;

import android.util.Log;

import com.RaltaRa.LogoMaker3D.MainActivity;

/**
 * Would store a loaded interstitial in MainActivity.googleAd. No interstitial ever fills, so
 * googleAd stays null and the attempt is only logged.
 */
public final class InterstitialLoader {
    public MainActivity activity;

    public final void loadAd() {
        Log.d(activity.TAG, "Interstitial ad not loaded");
    }
}
