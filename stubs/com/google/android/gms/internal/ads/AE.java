// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package com.google.android.gms.internal.ads;

public class AE implements FE {
    public Object g() {
        return new bm();
    }
}
