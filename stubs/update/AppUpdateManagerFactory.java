// Stand-in for the in-app update library's factory.
package update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import handlers.HandlerHolder;

public class AppUpdateManagerFactory {
    /**
     * Never contacts Google Play, unlike the library.
     */
    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        HandlerHolder holder = new HandlerHolder(new Handler(Looper.getMainLooper()));
        return new AppUpdateManager(app, new UpdateService(app, holder));
    }
}
