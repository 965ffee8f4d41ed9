package groups;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.editor.GridSpanLookup;
import app.editor.StickerItem;
import app.ui.GalleryAdapter;

import catalog.FontCatalog;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

import theme.ThemeState;

import java.util.ArrayList;

/**
 * Horizontal strip of logo group names, the selected one in bold. Tapping group g makes it the
 * selected group and fills the logo grid (EditorActivity.stickerList) with that group's logos.
 */
public final class GroupAdapter extends RecyclerAdapter {
    public static ArrayList items;
    public EditorActivity activity;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setPadding(24, 12, 24, 12);
        return new Holder(label, this);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        label.setText(((GroupItem) items.get(position)).name);
        label.setTypeface(null, position == ThemeState.selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Shows group g in the logo grid, as the logo menu does for group 0. */
    public final void select(int g) {
        ThemeState.selected = g;
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        EditorActivity.stickerList.setLayoutManager(layoutManager);
        ArrayList logos = new ArrayList();
        for (int resId : FontCatalog.logoResIds[g]) {
            logos.add(new StickerItem(resId));
        }
        GalleryAdapter adapter = new GalleryAdapter(activity, logos, 1);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 0));
        EditorActivity.stickerList.setAdapter(adapter);
        observable.notifyChanged();
    }

    /** One group name; a tap selects its group. */
    public static final class Holder extends BaseViewHolder implements View.OnClickListener {
        public final GroupAdapter adapter;

        public Holder(View view, GroupAdapter adapter) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (getPosition() >= 0) {
                adapter.select(getPosition());
            }
        }
    }
}
