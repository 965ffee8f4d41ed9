/*
 * Handles two editor tool buttons by a mode fixed at construction. Mode 0 repaints five icons and
 * launches the system image picker. Any other mode hides the editor panels, opens the add-text
 * dialog and rebuilds the five text-style tabs. The text branch stores a new StickerText in the
 * static EditorActivity.textSticker before the dialog's Add button can be tapped, so the
 * PanelClickListener on Add runs after that sticker exists. Each of the five tabs gets its own
 * TextTabClickListener; all of them share the same icons, sub-panels, lists, images and seek bars
 * and differ only in an index from 0 to 4.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppInitializer;
import app.ui.DismissListener;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import sticker.StickerText;

public final class EditorToolClickListener implements View.OnClickListener {
    public final int mode;
    public final EditorActivity activity;
    /**
     * The five icons kept from the six passed to the constructor; both branches give each one a
     * new background.
     */
    public final ImageView tabIconA;
    public final ImageView tabIconB;
    public final ImageView tabIconC;
    public final ImageView tabIconD;
    public final ImageView tabIconE;

    /**
     * Mode 1 drops the first icon, and any other mode drops the fifth. Example: icons
     * (a,b,c,d,e,f) give tabIconA..tabIconE = b,c,d,e,f in mode 1 and a,b,c,d,f otherwise.
     */
    public EditorToolClickListener(EditorActivity editorActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, int i) {
        this.mode = i;
        // The mode decides which five of the six icons are kept.
        switch (i) {
            case 1:
                this.activity = editorActivity;
                this.tabIconA = imageView2;
                this.tabIconB = imageView3;
                this.tabIconC = imageView4;
                this.tabIconD = imageView5;
                this.tabIconE = imageView6;
                return;
            default:
                this.activity = editorActivity;
                this.tabIconA = imageView;
                this.tabIconB = imageView2;
                this.tabIconC = imageView3;
                this.tabIconD = imageView4;
                this.tabIconE = imageView6;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 sets pendingBackgroundLoad before starting the picker with request code 1,
            // the same flag and code that mode 2 of EditorMenuClickListener uses.
            case 0: {
                Context context = view.getContext();
                this.tabIconA.setBackgroundResource(2131232127);
                this.tabIconB.setBackgroundResource(2131232125);
                this.tabIconC.setBackgroundResource(2131232121);
                this.tabIconD.setBackgroundResource(2131232122);
                this.tabIconE.setBackgroundResource(2131232126);
                EditorActivity editorActivity = this.activity;
                editorActivity.pendingBackgroundLoad = true;
                editorActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return;
            }
            // Any other mode opens the text dialog and prepares the text-style tabs behind it.
            default: {
                Context context2 = view.getContext();
                this.tabIconA.setBackgroundResource(2131232125);
                this.tabIconB.setBackgroundResource(2131232121);
                this.tabIconC.setBackgroundResource(2131232122);
                this.tabIconD.setBackgroundResource(2131232123);
                this.tabIconE.setBackgroundResource(2131232126);
                EditorActivity editorActivity2 = this.activity;
                // All four editor panels are hidden while the text dialog is open.
                editorActivity2.panelOne.setVisibility(View.GONE);
                EditorActivity.toolsLayout.setVisibility(View.GONE);
                EditorActivity.menuLayout.setVisibility(View.GONE);
                editorActivity2.panelTwo.setVisibility(View.GONE);
                Context context3 = view.getContext();
                // AppInitializer variant 1 holds the view's context. It is passed to the Add
                // listener together with the text field, the dialog and the four panels hidden
                // above.
                AppInitializer textDialogHelper = new AppInitializer(1);
                textDialogHelper.context = context3;
                RelativeLayout relativeLayout = editorActivity2.panelOne;
                RelativeLayout relativeLayout2 = EditorActivity.toolsLayout;
                RelativeLayout relativeLayout3 = EditorActivity.menuLayout;
                RelativeLayout relativeLayout4 = editorActivity2.panelTwo;
                Dialog dialog = new Dialog(context3);
                dialog.setContentView(2131558483);
                EditText editText = (EditText) dialog.findViewById(2131362018);
                TextView textView = (TextView) dialog.findViewById(2131361953);
                TextView textView2 = (TextView) dialog.findViewById(2131361952);
                // The button labels are set in code, replacing any text the layout gives them.
                textView2.setText("Cancel");
                textView.setText("Add");
                // Each opening replaces the static textSticker with a fresh StickerText, whether
                // or not the previous one was used; the new sticker gets a drawable before Add can
                // be tapped.
                EditorActivity.textSticker = new StickerText(context3);
                EditorActivity.textSticker.setDrawable(context3.getDrawable(2131232390));
                textView.setOnClickListener(new PanelClickListener(textDialogHelper, editText, dialog, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4));
                // Cancel uses DismissListener variant 2 on the same dialog.
                textView2.setOnClickListener(new DismissListener(dialog, 2));
                // As with the save dialog: a tap outside does not cancel it, the keyboard stays
                // hidden (mode 3), and the window is full width, wraps its height and has a
                // transparent background.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(3);
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                // show() does not block, so this setup runs while the dialog is already on screen;
                // all four style sub-panels start hidden.
                RelativeLayout relativeLayout5 = (RelativeLayout) editorActivity2.findViewById(2131362277);
                RelativeLayout relativeLayout6 = (RelativeLayout) editorActivity2.findViewById(2131362272);
                RelativeLayout relativeLayout7 = (RelativeLayout) editorActivity2.findViewById(2131362283);
                RelativeLayout relativeLayout8 = (RelativeLayout) editorActivity2.findViewById(2131362289);
                relativeLayout5.setVisibility(View.GONE);
                relativeLayout6.setVisibility(View.GONE);
                relativeLayout7.setVisibility(View.GONE);
                relativeLayout8.setVisibility(View.GONE);
                RecyclerView recyclerView = (RecyclerView) editorActivity2.findViewById(2131362278);
                RecyclerView recyclerView2 = (RecyclerView) editorActivity2.findViewById(2131362273);
                RecyclerView recyclerView3 = (RecyclerView) editorActivity2.findViewById(2131362291);
                ImageView imageView = (ImageView) editorActivity2.findViewById(2131362274);
                ImageView imageView2 = (ImageView) editorActivity2.findViewById(2131362290);
                ImageView imageView3 = (ImageView) editorActivity2.findViewById(2131362270);
                ImageView imageView4 = (ImageView) editorActivity2.findViewById(2131362284);
                SeekBar seekBar = (SeekBar) editorActivity2.findViewById(2131362012);
                SeekBar seekBar2 = (SeekBar) editorActivity2.findViewById(2131362013);
                SeekBar seekBar3 = (SeekBar) editorActivity2.findViewById(2131362172);
                SeekBar seekBar4 = (SeekBar) editorActivity2.findViewById(2131362083);
                SeekBar seekBar5 = (SeekBar) editorActivity2.findViewById(2131362152);
                // Ranges: the first two bars run 0 to 50 starting at 0, the third runs 0 to 25
                // starting at 0, and the fifth runs 0 to 255 starting at 255. The fourth bar's
                // range and progress are left unchanged.
                seekBar.setProgress(0);
                seekBar.setMax(50);
                seekBar2.setProgress(0);
                seekBar2.setMax(50);
                seekBar3.setProgress(0);
                seekBar3.setMax(25);
                seekBar5.setMax(255);
                seekBar5.setProgress(seekBar5.getMax());
                LinearLayout linearLayout = (LinearLayout) editorActivity2.findViewById(2131362275);
                LinearLayout linearLayout2 = (LinearLayout) editorActivity2.findViewById(2131362269);
                LinearLayout linearLayout3 = (LinearLayout) editorActivity2.findViewById(2131362281);
                LinearLayout linearLayout4 = (LinearLayout) editorActivity2.findViewById(2131362287);
                LinearLayout linearLayout5 = (LinearLayout) editorActivity2.findViewById(2131362279);
                Object systemService = editorActivity2.getSystemService("window");
                // A null window service leaves widthPixels at 0, and every tab then gets width 0.
                Display defaultDisplay = systemService != null ? ((WindowManager) systemService).getDefaultDisplay() : null;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
                // Five tabs share the screen width equally.
                int i = displayMetrics.widthPixels / 5;
                // On a 720-pixel-wide screen each tab is 144 pixels, and any remainder is dropped;
                // all five tabs share this one LayoutParams object.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, -2);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout2.setLayoutParams(layoutParams);
                linearLayout3.setLayoutParams(layoutParams);
                linearLayout4.setLayoutParams(layoutParams);
                linearLayout5.setLayoutParams(layoutParams);
                ImageView imageView5 = (ImageView) editorActivity2.findViewById(2131362276);
                ImageView imageView6 = (ImageView) editorActivity2.findViewById(2131362271);
                ImageView imageView7 = (ImageView) editorActivity2.findViewById(2131362282);
                ImageView imageView8 = (ImageView) editorActivity2.findViewById(2131362288);
                ImageView imageView9 = (ImageView) editorActivity2.findViewById(2131362280);
                // Each tab icon gets its starting background before the listeners are attached.
                imageView5.setBackgroundResource(2131232394);
                imageView6.setBackgroundResource(2131232393);
                imageView7.setBackgroundResource(2131232398);
                imageView8.setBackgroundResource(2131232400);
                imageView9.setBackgroundResource(2131232397);
                // The five listeners get identical view arguments and differ only in the last
                // index, which runs 0 to 4 in the same order as linearLayout to linearLayout5.
                linearLayout.setOnClickListener(new TextTabClickListener(imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, recyclerView, recyclerView2, recyclerView3, imageView, imageView2, imageView3, imageView4, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, 0));
                linearLayout2.setOnClickListener(new TextTabClickListener(imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, recyclerView, recyclerView2, recyclerView3, imageView, imageView2, imageView3, imageView4, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, 1));
                linearLayout3.setOnClickListener(new TextTabClickListener(imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, recyclerView, recyclerView2, recyclerView3, imageView, imageView2, imageView3, imageView4, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, 2));
                linearLayout4.setOnClickListener(new TextTabClickListener(imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, recyclerView, recyclerView2, recyclerView3, imageView, imageView2, imageView3, imageView4, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, 3));
                linearLayout5.setOnClickListener(new TextTabClickListener(imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, recyclerView, recyclerView2, recyclerView3, imageView, imageView2, imageView3, imageView4, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, 4));
                return;
            }
        }
    }
}
