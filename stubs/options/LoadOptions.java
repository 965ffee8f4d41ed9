// Stand-in for the Glide-like request options: holds the cache mode and the as-bitmap flag (the loader ignores both).
package options;

import cache.CacheMode;

public class LoadOptions {
    public CacheMode cacheMode = CacheMode.DEFAULT;
    public boolean asBitmap;

    public LoadOptions cacheStrategy(CacheMode mode) {
        this.cacheMode = mode;
        return this;
    }

    public LoadOptions prepare() {
        return this;
    }

    public LoadOptions withOptions() {
        return this;
    }

    public LoadOptions build() {
        return this;
    }
}
