// Stand-in for the Google Mobile Ads SDK: native-ad icon holder (j is the Drawable).
package com.google.android.gms.internal.ads;

public class Wj {
    public final Object j;

    public Wj(Object drawable) {
        j = drawable;
    }
}
