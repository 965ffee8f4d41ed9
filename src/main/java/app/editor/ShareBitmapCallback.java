/*
 * Receives a result, casts it to Bitmap (any other type throws) and shows it in the share screen's
 * preview image.
 */
package app.editor;

import android.graphics.Bitmap;

import callback.ResultCallback;

import com.RaltaRa.LogoMaker3D.ShareActivity;

public final class ShareBitmapCallback extends ResultCallback {
    public final ShareActivity activity;

    public ShareBitmapCallback(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.previewImage.setImageBitmap(bitmap);
    }
}
