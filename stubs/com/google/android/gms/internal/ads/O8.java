// Stand-in for the Google Mobile Ads SDK: more feature flags, all off.
package com.google.android.gms.internal.ads;

public class O8 {
    public static final H8 b = new H8();
}
