// Stand-in for the consent SDK's consent information; the status is kept in SharedPreferences
// "consent" under "status": 0 unknown, 1 not required, 2 required, 3 obtained.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import d2.N_2;

public class ConsentInfo implements N_2 {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentManager manager;
    public final SharedPreferences prefs;

    public ConsentInfo(ConsentManager manager, Context context) {
        this.manager = manager;
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int getStatus() {
        return prefs.getInt("status", 0);
    }

    public void setStatus(int status) {
        prefs.edit().putInt("status", status).commit();
    }

    public boolean canRequestAds() {
        int status = getStatus();
        return status == 1 || status == 3;
    }

    @Override
    public boolean a() {
        return canRequestAds();
    }
}
