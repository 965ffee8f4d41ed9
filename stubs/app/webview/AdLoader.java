// Stand-in for the Google Mobile Ads SDK's banner loader (compile only).
package app.webview;

import android.os.Bundle;

public class AdLoader {
    public String adUnitId;

    public Result createBannerAd(String adUnitId, Object size, String format, Object a, Object b, int c, Object d, Bundle extras, Object e) {
        return new Result();
    }

    public static class Result {
        public final Response response = new Response();
    }

    public static class Response {
        public Object unwrap() {
            return null;
        }
    }
}
