// Stand-in for a Glide-like model loader over a cached model store.
package worker;

import app.compat2.ComponentAdapter;

import loader.FetcherProvider;

public class WorkerFactory implements FetcherProvider {
    public final ComponentAdapter cache;

    public WorkerFactory(ComponentAdapter cache) {
        this.cache = cache;
    }
}
