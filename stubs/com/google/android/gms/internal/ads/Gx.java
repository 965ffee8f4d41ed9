// Stand-in for the Google Mobile Ads SDK: supplier plus success/failure callbacks of a future.
package com.google.android.gms.internal.ads;

public interface Gx {
    banner.BannerAd getBannerAd();

    void attachListener(Object result);

    void onError(Throwable throwable);
}
