// Stand-in for the consent library's ConsentInformation.
package d2;

public interface N_2 {
    /** canRequestAds. */
    boolean a();
}
