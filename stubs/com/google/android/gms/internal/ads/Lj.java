// Stand-in for the Google Mobile Ads SDK: result callback (compile only).
package com.google.android.gms.internal.ads;

import adloader.AdResult;

public class Lj {
    public void C1(AdResult result) {
    }

    public void z1(cy error) {
    }
}
