// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package o1;

public class l_2 {
    public final int b;
    public final String c;
    public final String d;

    public l_2(int code, String message, String domain) {
        b = code;
        c = message;
        d = domain;
    }
}
