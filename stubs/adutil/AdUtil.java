// Stand-in for the Google Mobile Ads SDK's utilities (compile only).
package adutil;

public class AdUtil {
}
