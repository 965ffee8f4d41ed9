/*
 * Binds a list to a RecyclerView in one of two forms fixed by the constructor: the list
 * constructor shows image items, and the no-argument one shows font items. In mode 0 each
 * StickerItem's resId becomes the background of the row's image view. In mode 1 each FontEntry
 * name is loaded as an asset typeface for the row's label. onBindViewHolder casts the holder to
 * the type that onCreateViewHolder made for the same mode.
 */
package app.editor;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import editor.text.FontEntry;
import editor.text.TextHolder;

import java.util.ArrayList;

public final class FeatureAdapter extends RecyclerAdapter {
    // 0 shows image items, 1 shows font items.
    public final int mode;
    /**
     * Only the list constructor assigns this, so with the no-argument form it must be set before
     * the adapter is counted or bound.
     */
    public ArrayList items;

    public FeatureAdapter(ArrayList arrayList) {
        this.mode = 0;
        this.items = arrayList;
    }

    public FeatureAdapter() {
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                StickerItem stickerItem = (StickerItem) items.get(position);
                ImageView imageView = imageViewHolder.imageView;
                // Clearing the bitmap first keeps a recycled row from showing an earlier image
                // over the new background.
                imageView.setImageBitmap(null);
                imageView.setBackgroundResource(stickerItem.resId);
                return;
            }
            default: {
                TextHolder textHolder = (TextHolder) viewHolder;
                FontEntry fontEntry = (FontEntry) items.get(position);
                TextView textView = textHolder.label;
                // A typeface is created on every bind, and the entry's name must be a path inside
                // the app's assets.
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), fontEntry.name));
                return;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0: {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558445, viewGroup, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
                imageViewHolder.imageView = (ImageView) inflate.findViewById(2131361972);
                return imageViewHolder;
            }
            default: {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558449, viewGroup, false);
                TextHolder textHolder = new TextHolder(inflate2);
                textHolder.label = (TextView) inflate2.findViewById(2131362036);
                return textHolder;
            }
        }
    }
}
