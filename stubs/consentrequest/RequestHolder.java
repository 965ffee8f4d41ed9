// Stand-in for the consent SDK: request parameters.
package consentrequest;

import com.google.android.gms.internal.ads.Bf;

public class RequestHolder {
    public Bf debugSettings;
}
