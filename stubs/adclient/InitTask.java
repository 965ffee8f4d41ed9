// Stand-in for the Google Mobile Ads SDK: deferred SDK initialisation (kind 0 background, 1 main).
package adclient;

public class InitTask implements Runnable {
    public final MobileAds mobileAds;
    public final int kind;

    public InitTask(MobileAds mobileAds, int kind) {
        this.mobileAds = mobileAds;
        this.kind = kind;
    }

    @Override
    public void run() {
        mobileAds.initialize();
    }
}
