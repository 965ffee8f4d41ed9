// Stand-in for the image-loading library's uri fetcher factory.
package loader;

import android.net.Uri;

import fetcher.DataFetcher;

public interface Listener {
    DataFetcher createFetcher(Uri uri);
}
