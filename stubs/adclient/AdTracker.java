// Stand-in for the Google Mobile Ads SDK: tracker with no side effects.
package adclient;

import android.content.Context;

public class AdTracker {
    public AdTracker(Context context) {
    }
}
