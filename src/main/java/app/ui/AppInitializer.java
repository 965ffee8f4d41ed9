/*
 * Wraps a Context for package-manager queries and also serves as a loader factory and an emoji2
 * initialization callback, with kind choosing the loader mode. The context must be set before any
 * query or loader call: the kind-only constructor leaves it null, while the single-argument
 * constructor stores the application context and fixes kind at 5.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import loaders.ContextLoader;
import loaders.Listener;
import loaders.Loader;
import loaders.Request;

import platform.PlatformHelper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppInitializer implements Listener, androidx.emoji2.text.i_2 {

    public final int kind;
    public Context context;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(PlatformHelper callback) {
        // The k_2 task runs on a pool of at most one thread with no core threads and core timeout
        // allowed, so the thread ends after 15 seconds without work.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new androidx.emoji2.text.k_2(this, callback, threadPoolExecutor));
    }

    public final ApplicationInfo getAppInfo(int flags, String str) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, flags);
    }

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        Context h = context;
        return h.getPackageManager().getApplicationLabel(h.getPackageManager().getApplicationInfo(str, 0));
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        Context h = context;
        // A call from this process asks about the app itself; for another caller, when
        // the release is O or later, the calling uid is mapped to a package name and that
        // package is checked. An unknown uid or an older release gives false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return PlatformHelper.isInstantApp(h);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String nameForUid = h.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return h.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override
    public Loader createLoader(Request request) {
        // Kind 2 yields a ContextLoader in mode 0; every other kind, including 5, gets mode 1.
        switch (kind) {
            case 2: {
                return new ContextLoader(this.context, 0);
            }
            default: {
                return new ContextLoader(this.context, 1);
            }
        }
    }

    public AppInitializer(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public AppInitializer(Context context) {
        this.kind = 5;
        this.context = context.getApplicationContext();
    }
}
