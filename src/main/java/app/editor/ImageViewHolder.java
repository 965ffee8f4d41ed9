/*
 * Holds an image view, which FeatureAdapter assigns after inflating each image row.
 */
package app.editor;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends BaseViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
