// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Qf {
    public final Context context;

    public Qf(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    public Object g() {
        return context;
    }
}
