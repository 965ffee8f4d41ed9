// Stand-in for the Google Mobile Ads SDK: a flag key.
package com.google.android.gms.internal.ads;

public class c8 {
}
