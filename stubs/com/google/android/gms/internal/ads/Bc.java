// Stand-in for the Google Mobile Ads SDK: direct ad-request runner (compile only).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.AdRequest;

public class Bc {
    public Bc(Context context, int format, String adUnitId) {
    }

    public void n(AdRequest request) {
    }
}
