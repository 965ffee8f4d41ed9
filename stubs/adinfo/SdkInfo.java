// Stand-in for the Google Mobile Ads SDK's SDK info (compile only).
package adinfo;

public class SdkInfo {
    public Object scriptInfo;
}
