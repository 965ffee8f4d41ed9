/*
 * Routes a click on an editor menu button to one of six behaviours, chosen by a mode fixed at
 * construction. Each behaviour repaints the kept icons and then swaps which editor panels are
 * visible. The constructors pick which of the five or six passed icons to keep, so one class can
 * serve several tab rows. State moves mostly through statics on EditorActivity (stickerView,
 * stickerList, the layouts) and through FontCatalog.category, which modes 3, 4 and the default
 * each overwrite, so the last branch run decides what later readers of those statics see. Mode 3
 * also attaches new instances of this class, with modes 1 and 2, to its own tab row.
 */
package app.editor;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ClickListener;
import app.gallery.GalleryAdapter;

import app.ui.HolderOwner;
import app.ui.ShareClickListener;

import catalog.FontCatalog;

import colorpicker.ColorDialog;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.xiaopo.flying.logoSticker.StickerView;

import groups.GroupAdapter;
import groups.GroupItem;

import theme.ThemeState;

import listeners.ColorPickedListener;

import util.OverlayControls;

import java.util.ArrayList;

/**
 * Handles the editor menu buttons, picking behaviour by mode. Mode 0 opens the save dialog. Mode 1
 * opens the colour dialog and mode 2 opens the gallery picker. Mode 3 builds the filter grid and
 * its tabs, and mode 4 builds the sticker groups. Any other mode opens the overlay strip. Every
 * mode repaints the four kept icons.
 */
public final class EditorMenuClickListener implements View.OnClickListener {
    /**
     * The four icons kept from the constructor arguments; onClick gives each a background that
     * depends on the mode.
     */
    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final ImageView iconD;
    /**
     * Selects both which icons the constructor keeps and which branch onClick runs; being final,
     * it never changes after construction.
     */
    public final int mode;
    public final EditorActivity activity;

    /**
     * Five-icon form: mode 2 drops the fourth icon, and any other mode drops the second. Example:
     * icons (a,b,c,d,e) give iconA..iconD = a,b,c,e in mode 2 and a,c,d,e otherwise.
     */
    public EditorMenuClickListener(EditorActivity editorActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int i) {
        mode = i;
        // The mode decides which four of the five icons are kept.
        switch (i) {
            case 2:
                activity = editorActivity;
                iconA = imageView;
                iconB = imageView2;
                iconC = imageView3;
                iconD = imageView5;
                return;
            default:
                activity = editorActivity;
                iconA = imageView;
                iconB = imageView3;
                iconC = imageView4;
                iconD = imageView5;
                return;
        }
    }

    /**
     * Six-icon form: mode 3 drops the third and fifth icons, mode 4 the second and fifth, and mode
     * 5 the fourth and fifth; any other mode keeps the first four and drops the last two. So the
     * sixth icon is kept only in modes 3 to 5.
     */
    public EditorMenuClickListener(EditorActivity editorActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, int i) {
        this.mode = i;
        // The mode decides which four of the six icons are kept.
        switch (i) {
            case 3:
                this.activity = editorActivity;
                this.iconA = imageView;
                this.iconB = imageView2;
                this.iconC = imageView4;
                this.iconD = imageView6;
                return;
            case 4:
                this.activity = editorActivity;
                this.iconA = imageView;
                this.iconB = imageView3;
                this.iconC = imageView4;
                this.iconD = imageView6;
                return;
            case 5:
                this.activity = editorActivity;
                this.iconA = imageView;
                this.iconB = imageView2;
                this.iconC = imageView3;
                this.iconD = imageView6;
                return;
            default:
                this.activity = editorActivity;
                this.iconA = imageView;
                this.iconB = imageView2;
                this.iconC = imageView3;
                this.iconD = imageView4;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The branches read only these local copies and the activity, so the icons painted are
        // exactly the ones chosen by the constructor.
        int mode = this.mode;
        EditorActivity editorActivity = this.activity;
        View iconD = this.iconD;
        View iconC = this.iconC;
        View iconB = this.iconB;
        View iconA = this.iconA;
        switch (mode) {
            case 0: {
                StickerView stickerView = EditorActivity.stickerView;
                // Clears the sticker view's h and i flags and redraws before the save dialog
                // opens.
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
                // Same first three backgrounds as the default branch; only the fourth differs.
                iconA.setBackgroundResource(2131232127);
                iconB.setBackgroundResource(2131232125);
                iconC.setBackgroundResource(2131232121);
                iconD.setBackgroundResource(2131232122);
                // One HolderOwner, carrying the activity as its context, and one dialog are shared
                // by both format listeners, so either choice acts on the same dialog.
                HolderOwner imagePickerHelper = new HolderOwner();
                imagePickerHelper.context = editorActivity;
                Dialog dialog = new Dialog(editorActivity);
                dialog.setContentView(2131558473);
                TextView textView = (TextView) dialog.findViewById(2131362187);
                TextView textView2 = (TextView) dialog.findViewById(2131362188);
                // Index 0 and index 1 select the two export formats shown in the dialog.
                textView.setOnClickListener(new ShareClickListener(imagePickerHelper, dialog, 0));
                textView2.setOnClickListener(new ShareClickListener(imagePickerHelper, dialog, 1));
                // A tap outside the dialog does not cancel it.
                dialog.setCanceledOnTouchOutside(false);
                // Soft input mode 3 keeps the keyboard hidden; the layout is full width (-1) and
                // wraps its height (-2), and the transparent ColorDrawable lets the layout's own
                // background show.
                dialog.getWindow().setSoftInputMode(3);
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                // A nonzero check result is treated as not granted. Read access is only queried
                // when write access was missing, shouldShowRationale returned true, and read access
                // is missing too. The dialog is already showing by this point.
                if (editorActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && FontCatalog.shouldShowRationale(editorActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && editorActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Its boolean result is discarded.
                    FontCatalog.shouldShowRationale(editorActivity, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            // Mode 1 opens a colour dialog that starts at a colour read from resources;
            // ColorPickedListener variant 1 receives the chosen colour.
            case 1: {
                Context context = view.getContext();
                iconA.setBackgroundResource(2131230952);
                iconB.setBackgroundResource(2131230955);
                iconC.setBackgroundResource(2131230954);
                iconD.setBackgroundResource(2131231096);
                int color = editorActivity.getResources().getColor(2131099682);
                ColorPickedListener colorPickedListener = new ColorPickedListener(1);
                new ColorDialog(editorActivity, color, colorPickedListener).show();
                return;
            }
            // Mode 2 hides the menu strip and launches the system image picker with request code
            // 1.
            case 2:
                Context context2 = view.getContext();
                iconA.setBackgroundResource(2131230952);
                iconB.setBackgroundResource(2131230953);
                iconC.setBackgroundResource(2131230955);
                iconD.setBackgroundResource(2131231096);
                EditorActivity.menuLayout.setVisibility(View.GONE);
                // The flag is set before startActivityForResult, so it is already true when the
                // picked image comes back.
                editorActivity.pendingBackgroundLoad = true;
                editorActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return;
            // Mode 3 builds the background panel: it looks up a grid, a list, a relative layout
            // and five tabs with their icons, sizes the tabs, fills the grid and wires each tab.
            case 3: {
                Context context3 = view.getContext();
                iconA.setBackgroundResource(2131232127);
                iconB.setBackgroundResource(2131232125);
                iconC.setBackgroundResource(2131232122);
                iconD.setBackgroundResource(2131232126);
                EditorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                EditorActivity editorActivity2 = this.activity;
                RecyclerView recyclerView = (RecyclerView) editorActivity2.findViewById(2131362292);
                RecyclerView recyclerView2 = (RecyclerView) editorActivity2.findViewById(2131361918);
                RelativeLayout relativeLayout = (RelativeLayout) editorActivity2.findViewById(2131361982);
                LinearLayout linearLayout = (LinearLayout) editorActivity2.findViewById(2131361927);
                LinearLayout linearLayout2 = (LinearLayout) editorActivity2.findViewById(2131361929);
                LinearLayout linearLayout3 = (LinearLayout) editorActivity2.findViewById(2131361933);
                LinearLayout linearLayout4 = (LinearLayout) editorActivity2.findViewById(2131361931);
                LinearLayout linearLayout5 = (LinearLayout) editorActivity2.findViewById(2131361935);
                ImageView imageView = (ImageView) editorActivity2.findViewById(2131361928);
                ImageView imageView2 = (ImageView) editorActivity2.findViewById(2131361930);
                ImageView imageView3 = (ImageView) editorActivity2.findViewById(2131361934);
                ImageView imageView4 = (ImageView) editorActivity2.findViewById(2131361932);
                ImageView imageView5 = (ImageView) editorActivity2.findViewById(2131361936);
                imageView.setBackgroundResource(2131230952);
                imageView2.setBackgroundResource(2131230953);
                imageView3.setBackgroundResource(2131230955);
                imageView4.setBackgroundResource(2131230954);
                imageView5.setBackgroundResource(2131231096);
                Object systemService = editorActivity2.getSystemService("window");
                // If getSystemService returns null, the metrics stay at their defaults, so
                // widthPixels is 0 and every tab gets width 0.
                Display defaultDisplay = systemService != null ? ((WindowManager) systemService).getDefaultDisplay() : null;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
                // Five tabs share the screen width equally.
                int i3 = displayMetrics.widthPixels / 5;
                // On a 1080-pixel-wide screen each tab is 216 pixels; integer division drops the
                // remainder, so 1082 also gives 216 and leaves 2 pixels unused. All five tabs
                // share this one LayoutParams object.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i3, -2);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout2.setLayoutParams(layoutParams);
                linearLayout3.setLayoutParams(layoutParams);
                linearLayout4.setLayoutParams(layoutParams);
                linearLayout5.setLayoutParams(layoutParams);
                // Only recyclerView2, the grid filled below, is left visible; the other list and
                // the relative layout start hidden.
                recyclerView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                imageView2.setBackgroundResource(2131230953);
                imageView3.setBackgroundResource(2131230955);
                imageView4.setBackgroundResource(2131230954);
                imageView5.setBackgroundResource(2131231096);
                // FontCatalog.category is a shared static: this branch sets 10, mode 4 sets 40 and
                // the default sets 36, so the value left is whichever of these ran last.
                FontCatalog.category = 10;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
                recyclerView2.setLayoutManager(gridLayoutManager);
                ArrayList arrayList = new ArrayList();
                // Fixed bound: backgrounds must hold at least 141 entries, or this throws.
                for (int i4 = 0; i4 < 141; i4++) {
                    arrayList.add(new StickerItem(FontCatalog.backgrounds[i4]));
                }
                // GalleryAdapter variant 0 over the background items; the span lookup is built
                // from this same adapter before the adapter is attached.
                app.ui.GalleryAdapter imageGridAdapter = new app.ui.GalleryAdapter(editorActivity2, arrayList, 0);
                gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(imageGridAdapter, 1));
                recyclerView2.setAdapter(imageGridAdapter);
                // Tab one gets a PanelClickListener over both lists and the relative layout. Tabs
                // two and four get new listeners of this class in modes 1 (colour dialog) and 2
                // (image picker), built with the five-icon constructor. Tabs three and five get
                // TabClickListener variants 0 and 1.
                View.OnClickListener panelClickListener = new PanelClickListener(recyclerView, relativeLayout, recyclerView2, imageView, imageView2, imageView3, imageView4, imageView5);
                linearLayout.setOnClickListener(panelClickListener);
                linearLayout2.setOnClickListener(new EditorMenuClickListener(editorActivity2, imageView, imageView2, imageView3, imageView4, imageView5, 1));
                linearLayout3.setOnClickListener(new TabClickListener(editorActivity2, imageView, imageView2, imageView3, imageView4, imageView5, relativeLayout, recyclerView2, recyclerView, 0));
                linearLayout4.setOnClickListener(new EditorMenuClickListener(editorActivity2, imageView, imageView2, imageView3, imageView4, imageView5, 2));
                linearLayout5.setOnClickListener(new TabClickListener(editorActivity2, imageView, imageView2, imageView3, imageView4, imageView5, relativeLayout, recyclerView2, recyclerView, 1));
                // Final state: only the menu strip is visible, and the tools strip, made INVISIBLE
                // at the start, is now GONE.
                editorActivity2.panelOne.setVisibility(View.GONE);
                EditorActivity.toolsLayout.setVisibility(View.GONE);
                EditorActivity.menuLayout.setVisibility(View.VISIBLE);
                editorActivity2.panelTwo.setVisibility(View.GONE);
                return;
            }
            // Mode 4 shows the sticker picker: a row of group names above a grid of the stickers
            // in group 0.
            case 4: {
                view.getContext();
                iconA.setBackgroundResource(2131232127);
                iconB.setBackgroundResource(2131232121);
                iconC.setBackgroundResource(2131232122);
                iconD.setBackgroundResource(2131232126);
                RecyclerView recyclerView4 = EditorActivity.stickerList;
                // The static stickerList is repointed to this activity's sticker grid. Later code
                // that reads it sees this view.
                EditorActivity.stickerList = (RecyclerView) editorActivity.findViewById(2131362102);
                RecyclerView recyclerView5 = (RecyclerView) editorActivity.findViewById(2131362100);
                ((ImageView) editorActivity.findViewById(2131362098)).setOnClickListener(new EditorClickListener(editorActivity, 5));
                EditorActivity.mainLayout.setVisibility(View.INVISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                // Orientation 0 is horizontal, so the group names scroll sideways.
                linearLayoutManager.setOrientation(0);
                recyclerView5.setLayoutManager(linearLayoutManager);
                Object groupItems = GroupAdapter.items;
                ArrayList arrayList2 = new ArrayList();
                // The bound is fixed at 2, so groupNames must hold at least
                // two entries.
                for (int i5 = 0; i5 < 2; i5++) {
                    String str = FontCatalog.groupNames[i5];
                    String str2 = FontCatalog.groupNames[i5];
                    GroupItem groupItem = new GroupItem();
                    groupItem.name = str;
                    arrayList2.add(groupItem);
                }
                GroupAdapter groupAdapter = new GroupAdapter();
                groupAdapter.activity = editorActivity;
                // GroupAdapter.items is static, so this replaces the list for every GroupAdapter
                // instance, not only the one created here.
                GroupAdapter.items = arrayList2;
                recyclerView5.setAdapter(groupAdapter);
                FontCatalog.category = 40;
                // Group 0 is marked as selected to match the logoResIds[0] contents loaded
                // below.
                ThemeState.selected = 0;
                EditorActivity.stickerList.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(2);
                EditorActivity.stickerList.setLayoutManager(gridLayoutManager2);
                // Unlike the fixed loop bounds in mode 3 and the default, the count here comes
                // from the array length; an empty group gives an empty grid.
                int[] stickerGroup = FontCatalog.logoResIds[0];
                ArrayList arrayList4 = new ArrayList();
                for (int i6 = 0; i6 < stickerGroup.length; i6++) {
                    int resId = stickerGroup[i6];
                    arrayList4.add(new StickerItem(resId));
                }
                app.ui.GalleryAdapter imageGridAdapter2 = new app.ui.GalleryAdapter(editorActivity, arrayList4, 1);
                // This span lookup uses variant 0, where mode 3 uses variant 1.
                gridLayoutManager2.setSpanSizeLookup(new GridSpanLookup(imageGridAdapter2, 0));
                EditorActivity.stickerList.setAdapter(imageGridAdapter2);
                // Final state: the tools strip is visible, while the menu strip and both panels
                // are hidden; mainLayout was made INVISIBLE above.
                editorActivity.panelOne.setVisibility(View.GONE);
                EditorActivity.toolsLayout.setVisibility(View.VISIBLE);
                EditorActivity.menuLayout.setVisibility(View.GONE);
                editorActivity.panelTwo.setVisibility(View.GONE);
                return;
            }
            // Any other mode opens the overlay strip: a horizontal list of overlay images, plus an
            // opacity bar and a clear button bound to the shared background image.
            default: {
                Context context4 = view.getContext();
                iconA.setBackgroundResource(2131232127);
                iconB.setBackgroundResource(2131232125);
                iconC.setBackgroundResource(2131232121);
                iconD.setBackgroundResource(2131232126);
                RecyclerView recyclerView6 = EditorActivity.stickerList;
                RecyclerView recyclerView7 = (RecyclerView) editorActivity.findViewById(2131362022);
                RelativeLayout relativeLayout2 = (RelativeLayout) editorActivity.findViewById(2131362021);
                ImageView imageView6 = (ImageView) editorActivity.findViewById(2131362023);
                // The image's alpha is set from the bar's current progress before any listener is
                // attached, so the two match before the bar is moved.
                EditorActivity.backgroundImage.setAlpha(editorActivity.opacitySeekBar.getProgress());
                SeekBar opacitySeekBar = editorActivity.opacitySeekBar;
                ImageView backgroundImage = EditorActivity.backgroundImage;
                // OverlayControls carries the three views for both listeners below. Each must keep
                // the type the listeners cast it to.
                OverlayControls overlayControls = new OverlayControls(2, false);
                overlayControls.clearButton = imageView6;
                overlayControls.opacityBar = opacitySeekBar;
                overlayControls.overlayImage = backgroundImage;
                FontCatalog.category = 36;
                Object galleryItems = GalleryAdapter.items;
                ArrayList arrayList3 = new ArrayList();
                // Fixed bound of 83: overlayImages must hold at least 83 entries or the loop
                // throws ArrayIndexOutOfBoundsException, and any entries beyond 83 are ignored.
                for (int i6 = 0; i6 < 83; i6++) {
                    StickerItem stickerItem = new StickerItem(FontCatalog.overlayImages[i6]);
                    arrayList3.add(stickerItem);
                }
                // This is app.gallery.GalleryAdapter, not the app.ui.GalleryAdapter used in modes
                // 3 and 4.
                GalleryAdapter galleryAdapter2 = new GalleryAdapter(editorActivity, arrayList3);
                recyclerView7.setLayoutManager(new LinearLayoutManager(0));
                recyclerView7.setAdapter(galleryAdapter2);
                ((SeekBar) overlayControls.opacityBar).setOnSeekBarChangeListener(new EditorSeekListener(1, overlayControls));
                ((ImageView) overlayControls.clearButton).setOnClickListener(new ClickListener(1, overlayControls));
                // Final state: only panelTwo is visible.
                editorActivity.panelOne.setVisibility(View.GONE);
                EditorActivity.toolsLayout.setVisibility(View.GONE);
                EditorActivity.menuLayout.setVisibility(View.GONE);
                editorActivity.panelTwo.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
