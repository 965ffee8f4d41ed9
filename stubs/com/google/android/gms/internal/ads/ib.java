// Stand-in for the Google Mobile Ads SDK: adapter factory (inert).
package com.google.android.gms.internal.ads;

public class ib {
}
