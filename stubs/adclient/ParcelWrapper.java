// Stand-in for the Google Mobile Ads SDK: parcel of native-ad video options (ignored).
package adclient;

import adloader.NativeAdOptions;

public class ParcelWrapper {
    public ParcelWrapper(NativeAdOptions options) {
    }
}
