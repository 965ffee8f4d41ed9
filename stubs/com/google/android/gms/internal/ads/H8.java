// Stand-in for the Google Mobile Ads SDK: feature flags, all off.
package com.google.android.gms.internal.ads;

public class H8 {
    public static final H8 a = new H8(), b = new H8(), c = new H8(), j = new H8();

    public Object s() {
        return Boolean.FALSE;
    }
}
