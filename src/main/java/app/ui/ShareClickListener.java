/*
 * Exports the editor canvas when a dialog button is clicked, then opens the share screen. It
 * dismisses the dialog, captures EditorActivity.canvasLayout through its drawing cache, writes one
 * copy under the app's files directory and one through HolderOwner.saveToStorage, then passes the
 * first copy's file URI to ShareActivity and finishes the owner's activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.app.Dialog;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;
import com.RaltaRa.LogoMaker3D.ShareActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final HolderOwner owner;
    public final Dialog dialog;

    public ShareClickListener(HolderOwner owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                // The yyyyMMdd_HHmmss stamp is passed to saveBitmap, while the storage copy is
                // named from currentTimeMillis instead.
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                Context ctx = owner.context;
                // The folder is named after the work_file_name string inside getFilesDir; mkdir creates
                // only this one level, whose parent is the files directory.
                File outDir = new File(ctx.getFilesDir(), ctx.getResources().getString(R.string.work_file_name));
                if (!outDir.exists()) {
                    outDir.mkdir();
                }

                // The drawing cache is enabled and built before it is read, so getDrawingCache
                // returns the current canvas; that one bitmap feeds both saved copies.
                EditorActivity.canvasLayout.setDrawingCacheEnabled(true);
                EditorActivity.canvasLayout.buildDrawingCache();
                Bitmap cache = EditorActivity.canvasLayout.getDrawingCache();

                File saved = HolderOwner.saveBitmap(outDir, cache, stamp, false);

                try {
                    // A failed storage write is only printed, so the share screen still opens with
                    // the internal copy.
                    HolderOwner.saveToStorage(owner.context, cache, ctx.getResources().getString(R.string.app_name), System.currentTimeMillis() + "logo.jpg");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                Intent intent = new Intent(ctx, ShareActivity.class);
                intent.putExtra("fileuri", Uri.fromFile(saved).toString());
                // The owner's context is cast to Activity once ShareActivity has been started, so
                // the owner must hold an Activity.
                ctx.startActivity(intent);
                ((Activity) ctx).finish();
                break;

            }
            default: {
                // Same flow as kind 0, except that saveBitmap receives true and the storage copy
                // gets a .png suffix.
                dialog.dismiss();
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                Context ctx = owner.context;
                File outDir = new File(ctx.getFilesDir(), ctx.getResources().getString(R.string.work_file_name));
                if (!outDir.exists()) {
                    outDir.mkdir();
                }

                EditorActivity.canvasLayout.setDrawingCacheEnabled(true);
                EditorActivity.canvasLayout.buildDrawingCache();
                Bitmap cache = EditorActivity.canvasLayout.getDrawingCache();

                File saved = HolderOwner.saveBitmap(outDir, cache, stamp, true);

                try {
                    HolderOwner.saveToStorage(owner.context, cache, ctx.getResources().getString(R.string.app_name), System.currentTimeMillis() + "logo.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                Intent intent = new Intent(ctx, ShareActivity.class);
                intent.putExtra("fileuri", Uri.fromFile(saved).toString());
                ctx.startActivity(intent);
                ((Activity) ctx).finish();
            }
        }
    }
}
