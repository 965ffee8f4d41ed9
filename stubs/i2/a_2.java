// Stand-in for the in-app update library's AppUpdateInfo.
package i2;

import android.app.PendingIntent;

public class a_2 {
    /** Availability: 1 none, 2 available. */
    public final int a;
    /** Update flow intent, or null. */
    public final PendingIntent b;
    /** Set by the app once the flow is launched. */
    public boolean c;

    public a_2(int availability, PendingIntent intent) {
        a = availability;
        b = intent;
    }
}
