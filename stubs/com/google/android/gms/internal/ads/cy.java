// Stand-in for the Google Mobile Ads SDK: error value (compile only).
package com.google.android.gms.internal.ads;

public class cy {
    public final String message;
    public final int code;

    public cy(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
