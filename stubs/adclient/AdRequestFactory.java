// Stand-in for the Google Mobile Ads SDK: turns a request into its parcel (here the request itself).
package adclient;

import android.content.Context;

public class AdRequestFactory {
    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
