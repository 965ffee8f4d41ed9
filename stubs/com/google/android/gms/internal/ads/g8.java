// Stand-in for the Google Mobile Ads SDK: flag keys and flag initialisation (no-op).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class g8 {
    public static final c8 a = new c8(), rb = new c8(), sb = new c8(), Z9 = new c8(), Y9 = new c8();

    public static void a(Context context) {
    }
}
