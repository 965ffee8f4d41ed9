// Stand-in for androidx webkit's WebViewFeature: no provider features exist.
package webfeatures;

public final class FeatureCheck {
    public static boolean isSupported(String feature) {
        return false;
    }
}
