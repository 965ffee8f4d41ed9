// Stand-in for the ad library's banner callable.
package lifecycle;

import banner.BannerAd;

public interface Lifecycle {
    BannerAd getBannerAd();
}
