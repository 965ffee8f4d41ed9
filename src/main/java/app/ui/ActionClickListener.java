/*
 * Carries out one of three actions on click, chosen by kind: deleting the selected saved work,
 * leaving the editor, or placing a catalog logo on the canvas. The types of holder and target
 * depend on kind: 0 needs an AppInitializer and a Dialog, 1 an EditorHolder and a Dialog, and any
 * other value a ThumbHolder and its item View. Each action reads and resets static state on
 * SaveWork, EditorActivity, MainActivity, FontCatalog and ThemeState.
 */
package app.ui;

import app.editor.EditorHolder;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import catalog.FontCatalog;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.MainActivity;
import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.Ea;
import com.xiaopo.flying.logoSticker.StickerView;

import sticker.BaseSticker;
import sticker.ImageSticker;
import theme.ThemeState;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final KeyEvent.Callback target;

    public ActionClickListener(Object holder, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ((Dialog) target).dismiss();

                ((File) SaveWork.savedFiles.get(SaveWork.selectedIndex)).delete();
                // The file is deleted before its entry is removed because both use selectedIndex,
                // and removing first would shift the list onto the next file; the holder's context
                // is then cast to Activity, so it must have been built with an Activity rather
                // than through the Context-only constructor.
                SaveWork.savedFiles.remove(SaveWork.selectedIndex);
                ((Activity) ((AppInitializer) holder).context).finish();
                return;
            }
            case 1: {
                ((Dialog) target).dismiss();
                EditorHolder editorHolder = (EditorHolder) holder;
                Activity activity = editorHolder.activity;
                // The static editor views stay reachable through EditorActivity after finish, so
                // they are reset below to start the next session empty.
                activity.finish();

                StickerView stickerView = EditorActivity.stickerView;
                // StickerView.stickers is cleared; currentSticker, if set, is released and nulled;
                // both are static, so this affects every StickerView.
                StickerView.stickers.clear();
                BaseSticker listener = StickerView.currentSticker;
                if (listener != null) {
                    listener.release();
                    StickerView.currentSticker = null;
                }
                stickerView.invalidate();
                EditorActivity.previewImage.setImageBitmap(null);
                EditorActivity.previewImage.setBackground(null);
                EditorActivity.previewImage.setBackgroundColor(0);
                EditorActivity.backgroundImage.setImageBitmap(null);
                // Only one ad path runs: when MainActivity.googleAd is set, its b is called with
                // the finished activity; otherwise the interstitial is shown only if it has
                // loaded, and a missing or unloaded one is just logged.
                Ea googleAdHandler = MainActivity.googleAd;
                if (googleAdHandler != null) {
                    googleAdHandler.b(activity);
                } else {
                    InterstitialAd interstitialAd = MainActivity.interstitialAd;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        MainActivity.interstitialAd.show();
                    } else {
                        Log.v("Error", "AdLoading");
                    }
                }

                return;

            }
            default: {
                View view2 = (View) target;
                ThumbHolder itemHolder = (ThumbHolder) holder;

                // Only catalog category 40 reacts; in any other category the click does nothing.
                if (FontCatalog.category == 40) {
                    Drawable drawable = null;
                    int theme = ThemeState.selected;
                    int[][] resIds = FontCatalog.logoResIds;
                    // The theme picks the row of logoResIds and the holder position the column,
                    // e.g. theme 1 at position 4 uses logoResIds[1][4]; a theme outside 0 to 2
                    // leaves drawable null.
                    if (theme == 0) {
                        drawable = view2.getContext().getDrawable(resIds[0][itemHolder.getPosition()]);
                    } else if (theme == 1) {
                        drawable = view2.getContext().getDrawable(resIds[1][itemHolder.getPosition()]);
                    } else if (theme == 2) {
                        drawable = view2.getContext().getDrawable(resIds[2][itemHolder.getPosition()]);
                    }
                    ImageSticker sticker = new ImageSticker(drawable);
                    EditorActivity.stickerView.addSticker(sticker);
                    EditorActivity.stickerView.invalidate();

                    // The canvas layout is shown again in place of the tools panel.
                    EditorActivity.toolsLayout.setVisibility(View.GONE);
                    EditorActivity.mainLayout.setVisibility(View.VISIBLE);


                    Toast.makeText(((ThumbHolder) holder).itemView.getContext(), "Double Tap for Logo Options", Toast.LENGTH_SHORT).show();

                }

            }
        }
    }
}
