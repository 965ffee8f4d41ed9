// Stand-in for the Google Mobile Ads SDK: video options of a native ad (ignored).
package adloader;

import options.OptionsBuilder;

public class NativeAdOptions {
    public NativeAdOptions(OptionsBuilder builder) {
    }
}
