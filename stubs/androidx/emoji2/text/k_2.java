// Stand-in for the emoji2 library's font-loading task: there is no emoji font provider, so it
// reports failure and shuts its executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import platform.PlatformHelper;

public class k_2 implements Runnable {
    private final PlatformHelper callback;
    private final ThreadPoolExecutor executor;

    public k_2(i_2 loader, PlatformHelper callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        callback.onFailed(new RuntimeException("no emoji font provider"));
        executor.shutdown();
    }
}
