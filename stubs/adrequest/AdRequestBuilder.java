// Stand-in for the Google Mobile Ads SDK: ad-request builder.
package adrequest;

import java.util.HashSet;

public class AdRequestBuilder {
    public final HashSet deviceIds = new HashSet();
}
