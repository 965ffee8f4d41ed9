// Stand-in for the Glide-like media-store thumbnail loader (mode 0 images, 1 videos).
package loaders;

import android.content.Context;

public class ContextLoader implements Loader {
    public final Context context;
    public final int mode;

    public ContextLoader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
