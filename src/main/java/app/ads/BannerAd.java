package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Plain holder built on every native-ad failure. It loads nothing and has no side effects.
 */
public final class BannerAd {
    public final Activity activity;
    public FrameLayout adContainer;

    public BannerAd(Activity activity) {
        this.activity = activity;
    }
}
