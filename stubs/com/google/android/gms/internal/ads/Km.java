// Stand-in for the Google Mobile Ads SDK: error-forwarding target (compile only).
package com.google.android.gms.internal.ads;

public class Km {
    public static Object E3(o1.l_2 error) {
        return error;
    }

    public void F3(Object error) {
    }
}
