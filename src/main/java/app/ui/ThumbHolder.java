/*
 * Gallery thumbnail cell holding image, background overlay and a nested RecyclerView, all assigned
 * by GalleryAdapter after inflation.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class ThumbHolder extends BaseViewHolder {

    public ImageView thumbnail;
    public View overlay;
    public RecyclerView recycler;


    public ThumbHolder(View view) {
        super(view);
    }
}
