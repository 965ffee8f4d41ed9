// Stand-in for the Glide-like image-loading entry point: hands out request managers bound to a Context.
package model;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader get(Context ctx) {
        Context app = ctx.getApplicationContext();
        return new ImageLoader(app != null ? app : ctx);
    }

    public RequestManager requestsFor(Context ctx) {
        return new RequestManager(this, ctx);
    }

    public static RequestManager from(Context ctx) {
        return get(ctx).requestsFor(ctx);
    }
}
