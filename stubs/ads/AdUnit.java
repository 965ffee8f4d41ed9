// Stand-in for the Google Mobile Ads SDK: an ad unit (compile only).
package ads;

public class AdUnit {
    public String id;
}
