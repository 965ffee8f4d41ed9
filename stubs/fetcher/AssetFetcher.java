// Stand-in for the Glide-like asset path fetcher.
package fetcher;

import android.content.res.AssetManager;

public class AssetFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int mode;

    public AssetFetcher(AssetManager assetManager, String path, int mode) {
        this.assetManager = assetManager;
        this.path = path;
        this.mode = mode;
    }
}
