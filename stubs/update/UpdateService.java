// Stand-in for the in-app update library's store service: answers from the version it is told.
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import handlers.HandlerHolder;

import logging.PlayLogger;

public class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    static int availableVersionCode;

    public final Context context;
    public final HandlerHolder handlerHolder;

    public UpdateService(Context context, HandlerHolder handlerHolder) {
        this.context = context;
        this.handlerHolder = handlerHolder;
    }

    /** Test hook: the store's versionCode (0 = none, the default). */
    public static void setAvailableVersionCode(int versionCode) {
        availableVersionCode = versionCode;
    }

    /** Availability 2 with the store intent when the told version is newer than the installed one, else 1. */
    public i2.a_2 requestUpdateInfo(String packageName) throws PackageManager.NameNotFoundException {
        if (availableVersionCode <= context.getPackageManager().getPackageInfo(packageName, 0).versionCode) {
            return new i2.a_2(1, null);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        return new i2.a_2(2, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
