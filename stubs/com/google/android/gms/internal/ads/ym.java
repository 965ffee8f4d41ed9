// Stand-in for the Google Mobile Ads SDK: init-status callback (never called).
package com.google.android.gms.internal.ads;

import adclient.MobileAds;

public class ym {
    public ym(int kind, MobileAds mobileAds) {
    }
}
