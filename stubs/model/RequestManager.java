// Stand-in for the Glide-like request manager: starts requests for one Context.
package model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import options.LoadOptions;

public class RequestManager {
    /** Marks "decode as Bitmap"; a flag only. */
    public static final LoadOptions bitmapOptions = new LoadOptions();
    public final ImageLoader loader;
    public final Context context;

    static {
        bitmapOptions.asBitmap = true;
    }

    public RequestManager(ImageLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public ImageRequest load(Object model) {
        ImageRequest request = new ImageRequest(loader, this, Drawable.class, context);
        request.model = model;
        request.modelSet = true;
        return request;
    }
}
