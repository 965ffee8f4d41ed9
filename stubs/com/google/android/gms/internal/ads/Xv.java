// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Xv extends ArrayList<String> {
}
