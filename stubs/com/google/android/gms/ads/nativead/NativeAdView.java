// Stand-in for the Google Mobile Ads SDK: native-ad view; stores its asset views and the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.hc;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, priceView, storeView, starRatingView, advertiserView;
    public MediaView mediaView;
    public hc nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setters only store the view; the SDK also registers each one as a clickable ad asset.
     */
    public void setHeadlineView(View v) { headlineView = v; }

    public void setBodyView(View v) { bodyView = v; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public void setIconView(View v) { iconView = v; }

    public void setPriceView(View v) { priceView = v; }

    public void setStoreView(View v) { storeView = v; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public void setMediaView(MediaView v) { mediaView = v; }

    /**
     * Only stores the ad; the SDK also begins impression tracking here.
     */
    public void setNativeAd(hc ad) { nativeAd = ad; }

    public View getHeadlineView() { return headlineView; }

    public View getBodyView() { return bodyView; }

    public View getCallToActionView() { return callToActionView; }

    public View getIconView() { return iconView; }

    public View getPriceView() { return priceView; }

    public View getStoreView() { return storeView; }

    public MediaView getMediaView() { return mediaView; }
}
