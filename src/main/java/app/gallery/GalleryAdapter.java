/*
 * Binds a list of StickerItem entries to GalleryViewHolder rows. Each bind loads the item's
 * resource id into the thumbnail through ImageLoader, hides the nested RecyclerView and shows the
 * card. The list is held in a static field, so every new adapter replaces it for all instances.
 * Thumbnail taps go to a type-0 ClickListener, which reads the holder's position when clicked.
 */
package app.gallery;

import app.editor.StickerItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cache.CacheMode;

import model.ImageLoader;
import model.ImageRequest;

import java.util.ArrayList;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class GalleryAdapter extends RecyclerAdapter {
   public final Context context;
   /**
    * Static and replaced by each constructor; its entries are cast to StickerItem when bound.
    */
   public static ArrayList items = new ArrayList();

   public GalleryAdapter(Context context, ArrayList list) {
      this.context = context;
      // Keeps the given list reference itself; a null list makes getItemCount throw.
      items = list;
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
      GalleryViewHolder holder = (GalleryViewHolder)viewHolder;
      ImageRequest request = ImageLoader.from(this.context).load(((StickerItem)items.get(position)).resId);
      // prepare() runs before the cache strategy is set and the request is built and loaded into
      // the thumbnail.
      request.prepare();
      ((ImageRequest)((ImageRequest)request.cacheStrategy(CacheMode.DEFAULT)).build()).into(holder.thumbnail);
      // Rows are recycled, so visibility is set on every bind rather than relying on the inflated
      // layout.
      holder.recycler.setVisibility(View.GONE);
      holder.card.setVisibility(View.VISIBLE);
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Fixed 150 by 150 pixel params, applied to the inner LinearLayout so every cell has the
      // same size.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, 150);
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558472, parent, false);
      GalleryViewHolder holder = new GalleryViewHolder(view);
      holder.thumbnail = (ImageView)view.findViewById(2131362153);
      holder.card = (CardView)view.findViewById(2131362154);
      holder.recycler = (RecyclerView)view.findViewById(2131362122);
      ((LinearLayout)view.findViewById(2131361937)).setLayoutParams(params);
      ImageView thumbnail = holder.thumbnail;
      // One listener per holder is enough: it reads the position at click time, so it stays
      // correct after rebinding.
      thumbnail.setOnClickListener(new ClickListener(0, holder));
      return holder;
   }
}
