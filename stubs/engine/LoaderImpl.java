// Stand-in for the Glide-like decode job.
package engine;

import executor.Executor2;

public class LoaderImpl {
    public final LoaderConfig config;
    public final Executor2 executor;

    public LoaderImpl(LoaderConfig config, Executor2 executor) {
        this.config = config;
        this.executor = executor;
    }
}
