// Stand-in for the Google Mobile Ads SDK: native-ad options value (ignored).
package com.google.android.gms.internal.ads;

import adclient.ParcelWrapper;

public class d9 {
    public d9(int a, boolean b, int c, boolean d, int e, ParcelWrapper f, boolean g, int h, int i, boolean j, int k) {
    }
}
