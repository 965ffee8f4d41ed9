// Stand-in for the Google Mobile Ads SDK's native AdLoader: the builder's context and manager.
package adloader;

import android.content.Context;

public class AdLoader {
    public final Context context;
    public final AdLoaderBuilder.Manager manager;

    public AdLoader(Context context, AdLoaderBuilder.Manager manager) {
        this.context = context;
        this.manager = manager;
    }
}
