// Stand-in for the Google Mobile Ads SDK's interstitial load callback: one of the two is called.
package adloader;

import com.google.android.gms.internal.ads.Ea;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Ea ad);

    public abstract void onAdFailedToLoad(o1.l_2 error);
}
