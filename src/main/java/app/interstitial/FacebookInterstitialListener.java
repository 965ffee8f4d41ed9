package app.interstitial;

import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of MainActivity's Facebook interstitial. The ad never loads, so no callback arrives.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
}
