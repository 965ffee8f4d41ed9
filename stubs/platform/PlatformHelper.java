// Stand-in for the androidx instant-apps helper and the emoji2 loader callback.
package platform;

import android.content.Context;
import android.os.Build;

public class PlatformHelper {
    public static boolean isInstantApp(Context ctx) {
        return Build.VERSION.SDK_INT >= 26 && ctx.getPackageManager().isInstantApp();
    }

    public void onFailed(Throwable t) {
    }
}
