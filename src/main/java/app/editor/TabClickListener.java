/*
 * Switches the editor between its gradient tab and its pattern tab. The constructor's mode decides
 * which ImageViews fill the four tab fields. In onClick, mode 0 opens the gradient tab. It creates
 * a new GradientDrawable on the activity, looks up the gradient controls and stores them on the
 * activity, paints the preview to match gradientType, and attaches EditorClickListener codes 0 to
 * 4 and EditorSeekListener kind 0. Every other mode opens the pattern tab: it shows the second
 * list and fills it with a two-column grid of 140 pattern items. Both paths set the four tab icon
 * backgrounds first.
 */
package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;

import app.ui.GalleryAdapter;
import catalog.FontCatalog;

import java.util.ArrayList;

public final class TabClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final ImageView tabFirst, tabSecond, tabThird, tabFourth;
    public final RelativeLayout panelFirst;
    public final RecyclerView listFirst, listSecond;
    public final int mode;

    public TabClickListener(EditorActivity editorActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, int i) {
        this.mode = i;
        // Mode 1 keeps the first four ImageViews. Any other mode skips the third and keeps the
        // fourth and fifth, so for mode 0 tabThird is imageView4 and tabFourth is imageView5.
        switch (i) {
            case 1:
                this.activity = editorActivity;
                this.tabFirst = imageView;
                this.tabSecond = imageView2;
                this.tabThird = imageView3;
                this.tabFourth = imageView4;
                this.panelFirst = relativeLayout;
                this.listFirst = recyclerView;
                this.listSecond = recyclerView2;
                return;
            default:
                this.activity = editorActivity;
                this.tabFirst = imageView;
                this.tabSecond = imageView2;
                this.tabThird = imageView4;
                this.tabFourth = imageView5;
                this.panelFirst = relativeLayout;
                this.listFirst = recyclerView;
                this.listSecond = recyclerView2;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                view.getContext();
                tabFirst.setBackgroundResource(R.drawable.tab_first_white);
                tabSecond.setBackgroundResource(R.drawable.tab_third_white);
                tabThird.setBackgroundResource(R.drawable.tab_second_white);
                tabFourth.setBackgroundResource(R.drawable.tab_fourth_white);
                // A new drawable is made on each click. The listeners attached below read
                // activity.borderDrawable at event time, so they all act on this newest instance.
                activity.borderDrawable = new GradientDrawable();
                // The views are looked up again and stored on the activity, where
                // EditorClickListener and EditorSeekListener read them.
                activity.textIcon = (ImageView) activity.findViewById(R.id.iconic_one);
                activity.colorIcon = (ImageView) activity.findViewById(R.id.iconic_two);
                activity.fontIcon = (ImageView) activity.findViewById(R.id.iconic_three);
                activity.shadowIcon = (ImageView) activity.findViewById(R.id.iconic_four);
                activity.flipIcon = (ImageView) activity.findViewById(R.id.iconic_five);
                activity.shadowIcon.setBackgroundResource(R.drawable.formathtml);
                activity.flipIcon.setBackgroundResource(R.drawable.outlineformat);
                activity.alignIcon = (ImageView) activity.findViewById(R.id.icon_five);
                activity.gradientRadiusBar = (SeekBar) activity.findViewById(R.id.iconic_six);
                // Max is 400 and progress starts at the max, so the first radius applied below is
                // 400.
                activity.gradientRadiusBar.setMax(400);
                ProgressBar progressBar = activity.gradientRadiusBar;
                progressBar.setProgress(progressBar.getMax());
                activity.colorIcon.setBackgroundColor(activity.getResources().getColor(R.color.white));
                activity.fontIcon.setBackgroundColor(activity.getResources().getColor(R.color.white));
                // Same gradientType mapping as EditorClickListener: 1 is linear, 2 is radial,
                // and any other value is linear.
                int i = activity.gradientType;
                if (i == 1) {
                    activity.shadowIcon.setBackgroundResource(R.drawable.formathtml);
                    activity.flipIcon.setBackgroundResource(R.drawable.outlineformat);
                    activity.borderDrawable.setColors(new int[]{activity.gradientStartColor, activity.gradientEndColor});
                    // Shape 0 is GradientDrawable.RECTANGLE.
                    activity.borderDrawable.setShape(0);
                    // The radius comes from the bar, which is 400 on entry. It only takes effect
                    // for the radial type.
                    activity.borderDrawable.setGradientRadius(activity.gradientRadiusBar.getProgress());
                    activity.borderDrawable.setGradientType(0);
                    activity.textIcon.setBackground(activity.borderDrawable);
                    activity.textIcon.invalidate();
                } else if (i == 2) {
                    activity.shadowIcon.setBackgroundResource(R.drawable.format_strike);
                    activity.flipIcon.setBackgroundResource(R.drawable.formatemo);
                    activity.borderDrawable.setColors(new int[]{activity.gradientStartColor, activity.gradientEndColor});
                    activity.borderDrawable.setShape(0);
                    activity.borderDrawable.setGradientRadius(activity.gradientRadiusBar.getProgress());
                    activity.borderDrawable.setGradientType(1);
                    activity.textIcon.setBackground(activity.borderDrawable);
                    activity.textIcon.invalidate();
                } else {
                    activity.shadowIcon.setBackgroundResource(R.drawable.formathtml);
                    activity.flipIcon.setBackgroundResource(R.drawable.outlineformat);
                    activity.borderDrawable.setColors(new int[]{activity.gradientStartColor, activity.gradientEndColor});
                    activity.borderDrawable.setShape(0);
                    activity.borderDrawable.setGradientRadius(activity.gradientRadiusBar.getProgress());
                    activity.borderDrawable.setGradientType(0);
                    activity.textIcon.setBackground(activity.borderDrawable);
                    activity.textIcon.invalidate();
                }
                // These are the gradient controls: codes 0 and 1 open color dialogs, 2 and 3
                // select linear or radial, and 4 applies the gradient to the background. The
                // radius bar feeds EditorSeekListener kind 0.
                activity.colorIcon.setOnClickListener(new EditorClickListener(activity, 0));
                activity.fontIcon.setOnClickListener(new EditorClickListener(activity, 1));
                activity.gradientRadiusBar.setOnSeekBarChangeListener(new EditorSeekListener(0, activity));
                activity.shadowIcon.setOnClickListener(new EditorClickListener(activity, 2));
                activity.flipIcon.setOnClickListener(new EditorClickListener(activity, 3));
                activity.alignIcon.setOnClickListener(new EditorClickListener(activity, 4));
                // The gradient panel is shown and both lists are hidden.
                panelFirst.setVisibility(View.VISIBLE);
                listFirst.setVisibility(View.GONE);
                listSecond.setVisibility(View.GONE);
                return;
            default:
                view.getContext();
                tabFirst.setBackgroundResource(R.drawable.tab_first_white);
                tabSecond.setBackgroundResource(R.drawable.tab_third_white);
                tabThird.setBackgroundResource(2131230955);
                tabFourth.setBackgroundResource(R.drawable.tab_second_white);
                // The pattern tab shows only the second list and hides the gradient panel and the
                // first list.
                panelFirst.setVisibility(View.GONE);
                listFirst.setVisibility(View.GONE);
                listSecond.setVisibility(View.VISIBLE);
                // category is set before the adapter is built.
                FontCatalog.category = 35;
                // Two columns; GridSpanLookup mode 0 gives type-1 items both columns and type-0
                // items one.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
                listSecond.setLayoutManager(gridLayoutManager);
                RecyclerView recyclerView = EditorActivity.stickerList;
                ArrayList arrayList = new ArrayList();
                // Reads the first 140 entries, so patterns must hold at least 140 items.
                for (int i2 = 0; i2 < 140; i2++) {
                    arrayList.add(new StickerItem(FontCatalog.patterns[i2]));
                }
                // The adapter takes the activity as its context and view-type argument 0, the same
                // argument PanelClickListener uses for its background grid.
                GalleryAdapter adapter = new GalleryAdapter(activity, arrayList, 0);
                gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, 0));
                listSecond.setAdapter(adapter);
                return;
        }
    }
}
