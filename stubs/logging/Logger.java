// Stand-in for WorkManager's logger: debug lines to logcat.
package logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    /** "WM-" + name, cut to the 23-character tag limit. */
    public static String tagFor(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void log(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }
}
