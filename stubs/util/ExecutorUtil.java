// Stand-in for the androidx helper that closes an ExecutorService.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtil {
    /** Shuts es down and waits until it has terminated. */
    public static void close(ExecutorService es) {
        es.shutdown();
        try {
            while (!es.awaitTermination(1, TimeUnit.DAYS)) {
            }
        } catch (InterruptedException e) {
            es.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
