// Stand-in for the Glide-like content resolver fetcher.
package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

public class ResolverFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int mode;

    public ResolverFetcher(ContentResolver resolver, Uri uri, int mode) {
        this.resolver = resolver;
        this.uri = uri;
        this.mode = mode;
    }
}
