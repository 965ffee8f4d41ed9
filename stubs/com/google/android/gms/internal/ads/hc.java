// Stand-in for the Google Mobile Ads SDK: a native ad, here a plain value object (nulls allowed).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class hc {
    /** Icon, null when the ad has none. */
    public Wj c;
    public final String headline, body, callToAction, price, store;
    public final MediaContent mediaContent = new MediaContent();
    public boolean destroyed;

    public hc(String headline, String body, String callToAction, String price, String store, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        c = icon == null ? null : new Wj(icon);
    }

    public String a() { return body; }

    public String b() { return headline; }

    public String f() { return callToAction; }

    public String h() { return price; }

    public String j() { return store; }

    public MediaContent g() { return mediaContent; }

    /** Destroys the ad. */
    public void e() { destroyed = true; }

    public Object i() { return null; }
}
