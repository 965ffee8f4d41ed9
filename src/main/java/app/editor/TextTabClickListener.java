/*
 * Switches the text-editing area between five tabs. On click it repaints the four other tab icons,
 * shows the panel for its mode and hides the rest, then wires that panel's controls to a new
 * TextEditorState. Modes 0 and 1 fill horizontal lists with font entries and color swatches and
 * attach touch listeners that report the tapped position; mode 2 binds three seek bars; mode 3
 * fills a texture gallery; mode 4 hides every panel and shows only the last seek bar. Valid modes
 * are 0 to 4, and mode i leaves out tab icon i.
 */
package app.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.RaltaRa.LogoMaker3D.R;

import catalog.FontCatalog;
import app.common.ActionHelper;
import app.compat2.ComponentAdapter;
import app.gallery.GalleryAdapter;
import editor.text.FontEntry;
import editor.text.TextClickListener;
import editor.text.TextEditorState;
import editor.text.TextSeekListener;

// One listener type serves five tabs; mode selects the tab that gets shown on click.
public final class TextTabClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides both which tab icon is left out and which onClick branch
     * runs.
     */
    public final int mode;

    /**
     * The four tab icons other than this mode's own, in their original order; e.g. mode 2 keeps
     * tab0, tab1, tab3 and tab4.
     */
    public final ImageView tabIcon0;
    public final ImageView tabIcon1;
    public final ImageView tabIcon2;
    public final ImageView tabIcon3;

    public final RelativeLayout panel0;
    public final RelativeLayout panel1;
    public final RelativeLayout panel2;
    public final RelativeLayout panel3;

    public final RecyclerView list0;
    public final RecyclerView list1;
    public final RecyclerView list2;

    public final ImageView button0;
    public final ImageView button1;
    public final ImageView button2;
    public final ImageView button3;

    /**
     * seekBar3 holds the fifth bar passed in, the one mode 4 shows and every other mode hides.
     */
    public final SeekBar seekBar0;
    public final SeekBar seekBar1;
    public final SeekBar seekBar2;
    public final SeekBar seekBar3;


    public TextTabClickListener(
            ImageView tab0, ImageView tab1, ImageView tab2, ImageView tab3, ImageView tab4,
            RelativeLayout pnl0, RelativeLayout pnl1, RelativeLayout pnl2, RelativeLayout pnl3,
            RecyclerView rc0, RecyclerView rc1, RecyclerView rc2,
            ImageView btn0, ImageView btn1, ImageView btn2, ImageView btn3,
            SeekBar sb0, SeekBar sb1, SeekBar sb2, SeekBar sb3, SeekBar sb4,
            int modeId
    ) {
        mode = modeId;

        // each mode leaves out one of the five tab icons
        switch (modeId) {
            case 1:
                tabIcon0 = tab0;
                tabIcon1 = tab2;
                tabIcon2 = tab3;
                tabIcon3 = tab4;
                break;
            case 2:
                tabIcon0 = tab0;
                tabIcon1 = tab1;
                tabIcon2 = tab3;
                tabIcon3 = tab4;
                break;
            case 3:
                tabIcon0 = tab0;
                tabIcon1 = tab1;
                tabIcon2 = tab2;
                tabIcon3 = tab4;
                break;
            case 4:
                tabIcon0 = tab0;
                tabIcon1 = tab1;
                tabIcon2 = tab2;
                tabIcon3 = tab3;
                break;
            // Mode 0 lands here too, keeping tab1 to tab4.
            default:
                tabIcon0 = tab1;
                tabIcon1 = tab2;
                tabIcon2 = tab3;
                tabIcon3 = tab4;
                break;
        }

        panel0 = pnl0;
        panel1 = pnl1;
        panel2 = pnl2;
        panel3 = pnl3;

        list0 = rc0;
        list1 = rc1;
        list2 = rc2;

        button0 = btn0;
        button1 = btn1;
        button2 = btn2;
        button3 = btn3;

        seekBar0 = sb0;
        seekBar1 = sb1;
        seekBar2 = sb2;
        // sb3 is not stored, so the fourth bar passed in is never touched by this listener.
        seekBar3 = sb4;
    }


    @Override
    public final void onClick(View view) {
        if (mode == 0) {

            view.getContext();

            // In every branch each physical tab gets the same background: tab0 2131232394, tab1
            // 2131232393, tab2 2131232398, tab3 2131232400, tab4 2131232397; this mode's own tab
            // is left unchanged.
            tabIcon0.setBackgroundResource(2131232393);
            tabIcon1.setBackgroundResource(2131232398);
            tabIcon2.setBackgroundResource(2131232400);
            tabIcon3.setBackgroundResource(2131232397);

            Context context = view.getContext();
            // A new TextEditorState is made on every click and only the listeners attached in this
            // click use it; listeners attached by earlier clicks keep their own.
            TextEditorState editor = new TextEditorState(
                    context, panel0, panel1, panel2, panel3,
                    list0, list1, list2,
                    button0, button1, button2, button3,
                    seekBar0, seekBar1, seekBar2, seekBar3
                    );

            // Only panel0 is shown; seekBar3 is hidden since only mode 4 shows it.
            panel0.setVisibility(View.VISIBLE);
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            seekBar3.setVisibility(View.GONE);

            ArrayList fonts = new ArrayList<>();

            list0.setLayoutManager(new LinearLayoutManager(0));
            FeatureAdapter galleryAdapter = new FeatureAdapter();
            // The adapter holds the same list object that the loop below fills, so the 67 entries
            // reach it even though setAdapter runs first.
            galleryAdapter.items = fonts;
            list0.setAdapter(galleryAdapter);

            // 67 must not exceed FontCatalog.fonts.length, or this loop throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 67; i++) {
                String name = FontCatalog.fonts[i];
                FontEntry s = new FontEntry();
                s.name = name;
                fonts.add(s);
            }
            // Clearing first keeps one touch listener on the list; without it, every click on this
            // tab would add another and each tap would be reported several times.
            list0.onItemTouchListeners.clear();
            list0.onItemTouchListeners.add(new RecyclerTouchListener(context, list0, new ComponentAdapter(13, editor)));

            // TextClickListener ids 0 to 3 go to modes 0 to 3 in order, each on a different
            // button.
            editor.buttonFirst.setOnClickListener(new TextClickListener(editor, 0));
        } else if (mode == 1) {
            view.getContext();

            tabIcon0.setBackgroundResource(2131232394);
            tabIcon1.setBackgroundResource(2131232398);
            tabIcon2.setBackgroundResource(2131232400);
            tabIcon3.setBackgroundResource(2131232397);

            Context context = view.getContext();
            TextEditorState editor = new TextEditorState(
                    context, panel0, panel1, panel2, panel3,
                    list0, list1, list2,
                    button0, button1, button2, button3,
                    seekBar0, seekBar1, seekBar2, seekBar3
            );

            panel0.setVisibility(View.GONE);
            panel1.setVisibility(View.VISIBLE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            seekBar3.setVisibility(View.GONE);

            // colorNames comes from the same array resource read below as a TypedArray, so the
            // loop count matches the number of IDs.
            editor.colorNames = context.getResources().getStringArray(R.array.text_color_lst);

            ArrayList stickers = new ArrayList<>();

            list1.setLayoutManager(new LinearLayoutManager(0));
            // Built on the empty stickers list, which the loop fills in place before setAdapter.
            FeatureAdapter galleryAdapter = new FeatureAdapter(stickers);

            // If the string array is empty, the loop never runs and editor.colors is left
            // null.
            TypedArray imgs = null;

            for (int i = 0; i < editor.colorNames.length; i++) {
                // A new TypedArray is obtained on each pass; only the one from the last pass ends
                // up in editor.colors.
                imgs = context.getResources().obtainTypedArray(R.array.text_color_lst);
                // getResourceId gives 0 for an entry that is not a resource. After the loop,
                // editor.colorResId holds the last entry's ID.
                editor.colorResId = imgs.getResourceId(i, 0);
                StickerItem s = new StickerItem(editor.colorResId);
                stickers.add(s);
            }
            list1.setAdapter(galleryAdapter);
            editor.colors = imgs;
            // Cleared for the same reason as list0, so repeated clicks do not stack listeners.
            list1.onItemTouchListeners.clear();
            list1.onItemTouchListeners.add(new RecyclerTouchListener(context, list1, new ActionHelper(11, editor)));

            editor.buttonThird.setOnClickListener(new TextClickListener(editor, 1));
        } else if (mode == 2) {
            view.getContext();

            tabIcon0.setBackgroundResource(2131232394);
            tabIcon1.setBackgroundResource(2131232393);
            tabIcon2.setBackgroundResource(2131232400);
            tabIcon3.setBackgroundResource(2131232397);

            Context context = view.getContext();
            TextEditorState editor = new TextEditorState(
                    context, panel0, panel1, panel2, panel3,
                    list0, list1, list2,
                    button0, button1, button2, button3,
                    seekBar0, seekBar1, seekBar2, seekBar3
            );

            panel0.setVisibility(View.GONE);
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.VISIBLE);
            panel3.setVisibility(View.GONE);
            seekBar3.setVisibility(View.GONE);

            // The three bars get TextSeekListener ids 1 to 3, and seekBar3 gets id 0 in mode 4;
            // each click replaces a bar's earlier listener, since a SeekBar keeps only one.
            seekBar0.setOnSeekBarChangeListener(new TextSeekListener(editor, 1));
            seekBar1.setOnSeekBarChangeListener(new TextSeekListener(editor, 2));
            seekBar2.setOnSeekBarChangeListener(new TextSeekListener(editor, 3));

            button3.setOnClickListener(new TextClickListener(editor, 2));
        } else if (mode == 3) {
            view.getContext();

            tabIcon0.setBackgroundResource(2131232394);
            tabIcon1.setBackgroundResource(2131232393);
            tabIcon2.setBackgroundResource(2131232398);
            tabIcon3.setBackgroundResource(2131232397);

            Context context = view.getContext();
            TextEditorState editor = new TextEditorState(
                    context, panel0, panel1, panel2, panel3,
                    list0, list1, list2,
                    button0, button1, button2, button3,
                    seekBar0, seekBar1, seekBar2, seekBar3
            );

            // This static value persists after the click; no branch here resets it when another
            // tab opens.
            FontCatalog.category = 37;

            panel0.setVisibility(View.GONE);
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.VISIBLE);
            seekBar3.setVisibility(View.GONE);

            Object shared = GalleryAdapter.items;
            final ArrayList gallery = new ArrayList<>();

            // 145 must not exceed FontCatalog.textTextures.length.
            for (int i = 0; i < 145; i++) {
                StickerItem s = new StickerItem(FontCatalog.textTextures[i]);
                gallery.add(s);
            }


            // No touch listener is added to list2 here, and its existing ones are not cleared.
            GalleryAdapter fontAdapter = new GalleryAdapter(context, gallery);
            list2.setLayoutManager(new LinearLayoutManager(0));
            list2.setAdapter(fontAdapter);


            editor.buttonSecond.setOnClickListener(new TextClickListener(editor, 3));
        } else {
            // Every mode other than 0 to 3 runs here, including negative values.
            view.getContext();

            tabIcon0.setBackgroundResource(2131232394);
            tabIcon1.setBackgroundResource(2131232393);
            tabIcon2.setBackgroundResource(2131232398);
            tabIcon3.setBackgroundResource(2131232400);

            Context context = view.getContext();
            TextEditorState editor = new TextEditorState(
                    context, panel0, panel1, panel2, panel3,
                    list0, list1, list2,
                    button0, button1, button2, button3,
                    seekBar0, seekBar1, seekBar2, seekBar3
            );

            panel0.setVisibility(View.GONE);
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            // All four panels are hidden; this tab is just the one seek bar.
            seekBar3.setVisibility(View.VISIBLE);

            seekBar3.setOnSeekBarChangeListener(new TextSeekListener(editor, 0));
        }
    }
}
