// Stand-in for the Google Mobile Ads SDK: an ad request.
package adclient;

import adrequest.RequestBuilder2;

public class AdRequest {
    public AdRequest(RequestBuilder2 builder) {
    }
}
