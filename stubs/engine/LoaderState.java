// Stand-in for the Glide-like decode-job factory holder.
package engine;

import executor.Executor2;

public class LoaderState {
    public final LoaderConfig config;
    public final Executor2 executor;

    public LoaderState(LoaderConfig config, Executor2 executor) {
        this.config = config;
        this.executor = executor;
    }
}
