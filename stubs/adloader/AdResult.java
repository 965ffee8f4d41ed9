// Stand-in for the Google Mobile Ads SDK: an ad result (compile only).
package adloader;

public class AdResult {
}
