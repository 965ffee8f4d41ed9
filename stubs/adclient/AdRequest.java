// Stand-in for the Google Mobile Ads SDK: an ad request.
package adclient;

import adrequest.AdRequestBuilder;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
