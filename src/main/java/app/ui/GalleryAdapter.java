/*
 * Feeds three kinds of RecyclerView list, picked by mode at construction: mode 0 shows sticker
 * thumbnails with ListHolder ad rows, mode 1 shows logo thumbnails with ListHolder ad rows and an
 * add-to-canvas click, and any other mode shows saved logo files. In modes 0 and 1, when
 * FontCatalog.category is 1, every seventh position is an ad row, extra positions are counted for
 * those rows and positions are mapped back to item indexes. Ad rows get their NativeAdAdapter
 * lazily: binding clears it and posts a DeferredTask, attaching fills it if it is still empty, and
 * detaching clears it again, with the loaded flag preventing a double attach.
 */
package app.ui;

import app.editor.StickerItem;
import app.gallery.ClickListener;
import app.nativead.NativeAdAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cache.CacheMode;

import catalog.FontCatalog;

import com.RaltaRa.LogoMaker3D.R;
import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;

import model.ImageLoader;
import model.ImageRequest;
import model.RequestManager;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

import saved.SavedHolder;

import theme.ThemeState;

import java.io.File;
import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerAdapter {

    /**
     * Fixed per instance, it selects the branch in every callback; RecyclerView's own view type is
     * the separate argument of onCreateViewHolder.
     */
    public final int mode;
    public Context context;
    /**
     * Holds StickerItem entries in modes 0 and 1 and File entries in the saved mode; the list
     * passed in is stored as is, not copied.
     */
    public java.util.ArrayList items;


    /**
     * Builds the saved-files mode with context and items left null.
     */
    public GalleryAdapter() {
        this.mode = 2;
    }

    public GalleryAdapter(Context context, java.util.ArrayList their, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = their;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                ArrayList items = this.items;
                int count;
                // With category 1, one ad row follows every six items, rounding down: 14 items
                // give 14 + 2 = 16 positions, and 20 items give 23.
                if (FontCatalog.category == 1) {
                    int size = items.size();
                    count = items.size() / 6 + size;
                } else {
                    count = items.size();
                }
                return count;
            }
            case 1: {
                ArrayList items = this.items;
                int count;
                if (FontCatalog.category == 1) {
                    int size = items.size();
                    count = items.size() / 6 + size;
                } else {
                    count = items.size();
                }
                return count;
            }
            default: {
                int size;
                // After the no-argument constructor items is null; the exception is caught and
                // logged, and the list reports 0 rows.
                try {
                    size = this.items.size();
                } catch (Exception e) {
                    Log.d("ex", "exception");
                    size = 0;
                }
                return size;
            }
        }
    }

    // With category 1, every seventh row is an ad row (view type 1).
    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0: {
                int itemViewType = 0;
                // Positions 6, 13, 20 and so on are ad rows, because position + 1 is then a
                // multiple of 7; other categories count no ad rows, so they get none.
                if (FontCatalog.category == 1 && (position + 1) % 7 == 0) {
                    itemViewType = 1;
                }
                return itemViewType;
            }
            case 1: {
                int itemViewType = 0;
                if (FontCatalog.category == 1 && (position + 1) % 7 == 0) {
                    itemViewType = 1;
                }
                return itemViewType;
            }
        }
        // The saved mode uses the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                java.util.ArrayList<StickerItem> stickers = this.items;
                if (viewHolder.itemViewType == 1) {
                    ListHolder holder = (ListHolder) viewHolder;
                    // A recycled ad row may still carry the adapter from its last position;
                    // clearing it and the flag lets the delayed task or the attach callback load a
                    // fresh one.
                    holder.recycler.setAdapter(null);
                    holder.loaded = false;
                    // DeferredTask kind 0 runs 150 ms later and attaches the ad adapter only if
                    // the row is still attached and not yet loaded.
                    viewHolder.itemView.postDelayed(new DeferredTask(viewHolder, 0, holder), 150);
                    return;
                }

                ThumbHolder thumb = (ThumbHolder) viewHolder;
                int pos = position;
                if (FontCatalog.category == 1) {
                    // Skips the ad rows before this position: position 7 maps to item 6 and
                    // position 14 to item 12, since positions 6 and 13 were ads.
                    pos = position - (position / 7);
                }
                StickerItem sticker = stickers.get(pos);
                if (pos < stickers.size()) {
                    // The request loads sticker.resId with the standard cache mode into the
                    // thumbnail; the overlay is shown and the cell's own rvads list is hidden.
                    ImageRequest req = ImageLoader.from(this.context).load(sticker.resId);
                    req.prepare();
                    req = (ImageRequest) req.cacheStrategy(CacheMode.STANDARD);
                    req = (ImageRequest) req.withOptions();
                    req.into(thumb.thumbnail);
                    thumb.overlay.setVisibility(View.VISIBLE);
                    thumb.recycler.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                java.util.ArrayList<StickerItem> items = this.items;
                if (viewHolder.itemViewType == 1) {
                    ListHolder listHolder = (ListHolder) viewHolder;
                    listHolder.recycler.setAdapter(null);
                    listHolder.loaded = false;
                    // Same delayed ad load as mode 0, using DeferredTask kind 1 for the
                    // ListHolder.
                    viewHolder.itemView.postDelayed(new DeferredTask(viewHolder, 1, listHolder), 150);
                    return;
                }

                ThumbHolder textHolder = (ThumbHolder) viewHolder;
                int index = position;
                if (FontCatalog.category == 1) {
                    // Same ad-row skipping as mode 0; for example position 10 maps to item 9.
                    index = position - (position / 7);
                }
                StickerItem item = items.get(index);
                if (index < items.size()) {
                    ImageRequest req = ImageLoader.from(this.context).load(item.resId);
                    req.prepare();
                    req = (ImageRequest) req.cacheStrategy(CacheMode.STANDARD);
                    req = (ImageRequest) req.withOptions();
                    req.into(textHolder.thumbnail);
                    textHolder.overlay.setVisibility(View.VISIBLE);
                    textHolder.recycler.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // The context is cast to SaveWork, so the saved mode needs that activity as its
                // context.
                SavedHolder save = (SavedHolder) viewHolder;
                java.util.ArrayList<File> savedLogos = this.items;
                RequestManager manager = ImageLoader.from((SaveWork) context);
                File logo = savedLogos.get(position);

                // The request is built directly with the File as its model; modelSet marks the
                // model as given before into loads it into the snapshot.
                ImageRequest loader = new ImageRequest(manager.loader, manager, Drawable.class, manager.context);
                loader.model = logo;
                loader.modelSet = true;
                loader.into(save.snapshot);
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // An ad row gets a nested RecyclerView with a one-column grid; its adapter is
                // attached later by the bind and attach callbacks.
                if (viewType == 1) {
                    View view = inflater.inflate(R.layout.item_ad, viewGroup, false);
                    ListHolder adHolder = new ListHolder(view);
                    ListHolder holder = adHolder;

                    adHolder.loaded = false;
                    adHolder.recycler = view.findViewById(R.id.rvAd);
                    holder.recycler.setLayoutManager(new GridLayoutManager(1));
                    return holder;
                }

                View view2 = inflater.inflate(R.layout.logo, viewGroup, false);
                ThumbHolder thumbHolder = new ThumbHolder(view2);
                ThumbHolder thumb = thumbHolder;
                ImageView thumbnail = view2.findViewById(R.id.cardImage);
                thumbHolder.thumbnail = thumbnail;
                thumbHolder.overlay = view2.findViewById(R.id.cardImageBackgound);
                thumbHolder.recycler = view2.findViewById(R.id.rvads);

                // Category 35 cells become squares half the screen wide, e.g. 540 by 540 pixels on
                // a 1080-pixel-wide display, with the image center-cropped.
                if (FontCatalog.category == 35) {
                    thumb.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Context context = view2.getContext();
                    View view3 = view2.findViewById(R.id.forCustomHeight);
                    Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(outMetrics);
                    int screenWidth = outMetrics.widthPixels / 2;
                    int screenHeight = screenWidth;
                    view3.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
                } else {
                    Log.v("errir", "er");
                }
                // Clicks on the thumbnail go to a ClickListener built with kind 2 and this holder.
                thumbnail.setOnClickListener(new ClickListener(2, thumbHolder));
                return thumb;
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                if (viewType == 1) {
                    View view = inflater.inflate(R.layout.item_ad, viewGroup, false);
                    ListHolder adHolder = new ListHolder(view);
                    ListHolder holder = adHolder;

                    adHolder.loaded = false;
                    adHolder.recycler = view.findViewById(R.id.rvAd);
                    holder.recycler.setLayoutManager(new GridLayoutManager(1));
                    return holder;
                }

                View view2 = inflater.inflate(R.layout.logo, viewGroup, false);
                ThumbHolder textHolder = new ThumbHolder(view2);
                ThumbHolder viewHolder = textHolder;
                ImageView thumbnail = view2.findViewById(R.id.cardImage);
                textHolder.thumbnail = thumbnail;
                textHolder.overlay = view2.findViewById(R.id.cardImageBackgound);
                textHolder.recycler = view2.findViewById(R.id.rvads);

                // Category 40 logos get 10 px padding and a backdrop set by the theme: theme 1
                // uses blackBackColor, any other theme whiteBackColor.
                if (FontCatalog.category == 40) {
                    thumbnail.setPadding(10, 10, 10, 10);
                    thumbnail.invalidate();
                    if (ThemeState.selected == 1) {
                        viewHolder.overlay.setBackgroundColor(view2.getContext().getResources().getColor(R.color.blackBackColor));
                    } else {
                        viewHolder.overlay.setBackgroundColor(view2.getContext().getResources().getColor(R.color.whiteBackColor));
                    }
                } else {
                    thumbnail.setPadding(0, 0, 0, 0);
                    thumbnail.invalidate();
                }
                // ActionClickListener kind 2 takes its default branch, which in category 40 places
                // the logo at this holder's position on the editor canvas.
                thumbnail.setOnClickListener(new ActionClickListener(textHolder, view2, 2));
                return viewHolder;
            }
            default: {
                // Saved cells are squares half the display width, with the snapshot stretched to
                // fill them.
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.savedfiles, viewGroup, false);
                SavedHolder save = new SavedHolder(view3);
                SavedHolder item = save;

                ImageView snapshot = view3.findViewById(R.id.snapshot);
                save.snapshot = snapshot;
                snapshot.setScaleType(ImageView.ScaleType.FIT_XY);
                View view4 = view3.findViewById(R.id.linearLayout);
                Display defaultDisplay = ((WindowManager) view3.getContext().getSystemService("window")).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                int screenWidth = outMetrics.widthPixels / 2;
                int screenHeight = screenWidth;
                view4.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));

                // The SavedHolder itself handles snapshot clicks.
                snapshot.setOnClickListener(item);
                return save;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        switch (mode) {
            case 0: {
                if (holder instanceof ListHolder) {
                    ListHolder sponsor = (ListHolder) holder;
                    // Covers rows that attach with no load pending or done; if the delayed task
                    // already ran, loaded is true and nothing is replaced.
                    if (!sponsor.loaded && !sponsor.loaded) {
                        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(sponsor.itemView.getContext());
                        sponsor.recycler.setAdapter(nativeAdAdapter);
                        sponsor.loaded = true;
                        return;
                    }
                }
                return;
            }
            case 1: {
                if (holder instanceof ListHolder) {
                    ListHolder sponsor = (ListHolder) holder;
                    if (!sponsor.loaded && !sponsor.loaded) {
                        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(sponsor.itemView.getContext());
                        sponsor.recycler.setAdapter(nativeAdAdapter);
                        sponsor.loaded = true;
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        switch (mode) {
            case 0: {
                if (holder instanceof ListHolder) {
                    ListHolder sponsor = (ListHolder) holder;
                    // Detaching drops the ad adapter and resets the flag, so the row loads a new
                    // NativeAdAdapter when it is attached again.
                    sponsor.recycler.setAdapter(null);
                    sponsor.loaded = false;
                    return;
                }
                return;
            }
            case 1: {
                if (holder instanceof ListHolder) {
                    ListHolder sponsor = (ListHolder) holder;
                    sponsor.recycler.setAdapter(null);
                    sponsor.loaded = false;
                    return;
                }
            }
        }
    }
}
