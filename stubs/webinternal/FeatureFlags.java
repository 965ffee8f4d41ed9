// Stand-in for androidx webkit's feature table.
package webinternal;

import android.os.Build;

public final class FeatureFlags {
    /**
     * Unlike androidx, WebView APK support never counts.
     */
    public static Feature documentStartScriptFeature = new Feature(false);
    public static Feature webViewClientFeature = new Feature(Build.VERSION.SDK_INT >= 26);

    public static RuntimeException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
