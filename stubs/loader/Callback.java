// Stand-in for the image-loading library's asset fetcher factory.
package loader;

import android.content.res.AssetManager;

import fetcher.DataFetcher;

public interface Callback {
    DataFetcher createAssetFetcher(AssetManager am, String path);
}
