// Stand-in for the in-app update library's AppUpdateManager.
package update;

import android.content.Context;

public class AppUpdateManager implements i2.e_2 {
    public final Context context;
    public final UpdateService service;

    public AppUpdateManager(Context context, UpdateService service) {
        this.context = context;
        this.service = service;
    }
}
