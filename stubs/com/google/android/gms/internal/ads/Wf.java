// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package com.google.android.gms.internal.ads;

import adinfo.SdkInfo;

public class Wf implements FE {
    public final SdkInfo info = new SdkInfo();

    public SdkInfo a() {
        return info;
    }

    public Object g() {
        return info;
    }
}
