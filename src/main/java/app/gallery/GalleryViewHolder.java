/*
 * Holds the card, nested list and thumbnail views of one gallery row; GalleryAdapter fills them
 * after inflation.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class GalleryViewHolder extends BaseViewHolder {
   public CardView card;
   public RecyclerView recycler;
   public ImageView thumbnail;

   public GalleryViewHolder(View view) {
      super(view);
   }
}
