// Stand-in for the Glide-like asset URI loader.
package loader;

import android.content.res.AssetManager;

public class AssetProducer implements FetcherProvider {
    public final AssetManager assetManager;
    public final int mode;
    public final Callback factory;

    public AssetProducer(AssetManager assetManager, int mode, Callback factory) {
        this.assetManager = assetManager;
        this.mode = mode;
        this.factory = factory;
    }
}
