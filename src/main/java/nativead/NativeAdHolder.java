/*
 * Recycler view holder for a native ad cell; its item view must itself be a NativeAdView.
 */
package nativead;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import recycler.BaseViewHolder;

public final class NativeAdHolder extends BaseViewHolder {
    public final NativeAdView adView;

    public NativeAdHolder(View view) {
        super(view);
        adView = (NativeAdView) view;
    }
}
