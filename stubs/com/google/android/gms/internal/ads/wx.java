// Stand-in for the Google Mobile Ads SDK: native-ad-loaded callback.
package com.google.android.gms.internal.ads;

public interface wx {
    void populateNativeAd(hc nativeAd);
}
