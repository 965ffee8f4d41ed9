// Stand-in for the Google Mobile Ads SDK: a native ad's media content (no video).
package com.google.android.gms.ads;

import ads.AdVideoController;

public class MediaContent {
    public final AdVideoController videoController = new AdVideoController();

    public AdVideoController a() {
        return videoController;
    }
}
