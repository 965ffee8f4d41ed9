// Stand-in for the font support library: font-retrieved callback (compile only).
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public interface I1_2 {
    void b(Typeface typeface);
}
