// Stand-in for the Glide-like request builder: decodes the model synchronously (no cache) and shows or hands it on.
package model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import callback.ResultCallback;

import options.LoadOptions;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class ImageRequest extends LoadOptions {
    public final ImageLoader loader;
    public final RequestManager manager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public boolean modelSet;

    public ImageRequest(ImageLoader loader, RequestManager manager, Class resourceClass, Context context) {
        this.loader = loader;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /**
     * Copies only the cache mode and the as-bitmap flag, whereas Glide's apply merges every option
     * set on its argument.
     */
    public ImageRequest apply(LoadOptions options) {
        cacheMode = options.cacheMode;
        asBitmap = options.asBitmap;
        return this;
    }

    /**
     * Decodes the full-size image on the calling thread with no cache, unlike Glide, which loads
     * off the main thread and scales the image to the view.
     */
    public void into(ImageView view) {
        Object result = result();
        if (resourceClass == Bitmap.class) {
            Bitmap bitmap = toBitmap(result);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                return;
            }
        }
        view.setImageDrawable(result instanceof Bitmap ? new BitmapDrawable(context.getResources(), (Bitmap) result)
                : result instanceof Drawable ? (Drawable) result : null);
    }

    /** Hands the decoded Bitmap to the target through the executor; a failed decode calls nothing. */
    public void intoTarget(final ResultCallback target, LoadOptions options, Executor executor) {
        final Bitmap bitmap = toBitmap(result());
        if (bitmap != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    target.onResult(bitmap);
                }
            });
        }
    }

    /** The decoded Bitmap or Drawable, or null when the model is null or cannot be decoded. */
    private Object result() {
        if (!modelSet) {
            throw new IllegalArgumentException("You must call load() before into()");
        }
        try {
            Object m = model;
            if (m instanceof Integer) {
                return context.getDrawable((Integer) m);
            }
            if (m instanceof File) {
                return BitmapFactory.decodeFile(((File) m).getPath());
            }
            if (m instanceof String) {
                m = Uri.parse((String) m);
            }
            if (m instanceof Uri) {
                Uri uri = (Uri) m;
                if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                    return BitmapFactory.decodeFile(uri.getPath());
                }
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return m;
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap toBitmap(Object result) {
        if (result instanceof Bitmap) {
            return (Bitmap) result;
        }
        if (!(result instanceof Drawable)) {
            return null;
        }
        Drawable d = (Drawable) result;
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        return bitmap;
    }
}
