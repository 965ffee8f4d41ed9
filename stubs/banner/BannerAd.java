// Stand-in for the Google Mobile Ads SDK: a banner ad from the webview loader (compile only).
package banner;

public class BannerAd {
}
