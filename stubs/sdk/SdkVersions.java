// Stand-in for the androidx SDK-version checks.
package sdk;

import android.os.Build;

public final class SdkVersions {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
