// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package com.google.android.gms.internal.ads;

public class St {
    /** Null check. */
    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
