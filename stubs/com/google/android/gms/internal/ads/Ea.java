// Stand-in for the Google Mobile Ads SDK: an interstitial ad (never created by the stand-ins).
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class Ea {
    /** Shows the ad. */
    public void b(Activity activity) {
    }
}
