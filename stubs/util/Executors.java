// Stand-in for the Google Mobile Ads SDK's executors: main looper and one background thread.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public class Executors {
    public static final Executor main = new Executor() {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };

    public static final Executor background = java.util.concurrent.Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ads-background");
            thread.setDaemon(true);
            return thread;
        }
    });
}
