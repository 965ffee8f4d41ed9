// Stand-in for the Google Mobile Ads SDK's service registry (compile only).
package adservices;

import android.util.Log;

import adutil.AdUtil;

public class AdServices {
    public static final AdServices instance = new AdServices();

    public final Reporter reporter = new Reporter();
    public final AdUtil util = new AdUtil();

    public static class Reporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
