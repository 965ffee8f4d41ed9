// Stand-in for the Facebook Audience Network SDK: interstitial listener (never called).
package com.facebook.ads;

public interface InterstitialAdListener {
}
