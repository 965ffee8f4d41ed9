/*
 * Handles clicks for two unrelated panels. The constructor used fixes the mode and fills the
 * shared, loosely typed fields, and onClick casts them back to match. Mode 0 hides one list and
 * its container and shows the other list. It restyles four tab icons and fills the shown list with
 * a two-column grid of 141 background items. Mode 1 takes the text typed into a dialog's EditText
 * and, unless it is empty, sets up the static text sticker with centred black default-typeface
 * text and adds it to the sticker view. It then dismisses the dialog and swaps which layouts are
 * visible.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;

import catalog.FontCatalog;
import app.ui.GalleryAdapter;
import app.ui.AppInitializer;

import java.util.ArrayList;

public final class PanelClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final View primaryView;
    public final KeyEvent.Callback panel;
    public final View buttonOne, buttonTwo, buttonThree;
    public final RelativeLayout container;

    /**
     * Mode 0 layout: owner holds the fourth tab icon, and panel holds the list that receives the
     * background grid.
     */
    public PanelClickListener(RecyclerView recyclerView, RelativeLayout relativeLayout, RecyclerView recyclerView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.mode = 0;
        this.primaryView = recyclerView;
        this.container = relativeLayout;
        this.panel = recyclerView2;
        this.buttonOne = imageView2;
        this.buttonTwo = imageView3;
        this.buttonThree = imageView4;
        this.owner = imageView5;
    }

    /**
     * Mode 1 layout: owner supplies the context for the empty-input toast, and panel is the dialog
     * that is dismissed after a successful add.
     */
    public PanelClickListener(AppInitializer owner, EditText editText, Dialog dialog, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
        this.mode = 1;
        this.owner = owner;
        this.primaryView = editText;
        this.panel = dialog;
        this.container = relativeLayout;
        this.buttonOne = relativeLayout2;
        this.buttonTwo = relativeLayout3;
        this.buttonThree = relativeLayout4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((RecyclerView) this.primaryView).setVisibility(View.GONE);
                this.container.setVisibility(View.GONE);
                ((RecyclerView) this.panel).setVisibility(View.VISIBLE);
                view.getContext();
                ((ImageView) this.buttonOne).setBackgroundResource(R.drawable.tab_third_white);
                ((ImageView) this.buttonTwo).setBackgroundResource(2131230955);
                ((ImageView) this.buttonThree).setBackgroundResource(R.drawable.tab_second_white);
                ((ImageView) this.owner).setBackgroundResource(R.drawable.tab_fourth_white);
                // category is set before the adapter is built.
                Context applicationContext = view.getContext();
                FontCatalog.category = 10;
                // Two columns; GridSpanLookup makes type-1 items span both columns and type-0
                // items take one.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
                ((RecyclerView) this.panel).setLayoutManager(gridLayoutManager);
                ArrayList arrayList = new ArrayList();
                // Reads the first 141 entries, so backgrounds must hold at least 141 items.
                for (int i = 0; i < 141; i++) {
                    arrayList.add(new StickerItem(FontCatalog.backgrounds[i]));
                }
                // The adapter is built with the view's context and view-type argument 0.
                GalleryAdapter adapter = new GalleryAdapter(applicationContext, arrayList, 0);
                gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 1));
                ((RecyclerView) this.panel).setAdapter(adapter);
                return;
            default:
                EditText editText = (EditText) this.primaryView;
                // Only an exactly empty string is refused. Input of only spaces is not equal to ""
                // and is added as a sticker.
                if (editText.getText().toString().equals("")) {
                    Toast.makeText(((AppInitializer) this.owner).context, "No Input", Toast.LENGTH_SHORT).show();
                } else {
                    // textSticker is a single static instance, so every add overwrites its text
                    // and resets alignment, typeface and color to these defaults.
                    EditorActivity.textSticker.text = editText.getText().toString();
                    EditorActivity.textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                    EditorActivity.textSticker.textPaint.setTypeface(Typeface.DEFAULT);
                    EditorActivity.textSticker.textPaint.setColor(Color.BLACK);
                    EditorActivity.stickerView.addSticker(EditorActivity.textSticker);
                    // Resizing runs after the text and typeface are set, so the size is worked out
                    // from the final content before the view is invalidated.
                    EditorActivity.textSticker.resizeText();
                    EditorActivity.stickerView.invalidate();
                    ((Dialog) this.panel).dismiss();
                    // After the dialog closes, the container is shown and the three other layouts
                    // are hidden.
                    this.container.setVisibility(View.VISIBLE);
                    ((RelativeLayout) this.buttonOne).setVisibility(View.GONE);
                    ((RelativeLayout) this.buttonTwo).setVisibility(View.GONE);
                    ((RelativeLayout) this.buttonThree).setVisibility(View.GONE);
                }
                return;
        }
    }
}
