package app.editor;

import E.P_2;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;

import com.RaltaRa.LogoMaker3D.MainActivity;
import com.google.android.gms.internal.ads.Ea;

import app.common.ActionHelper;

/**
 * What callback must be depends on the method: a and logError cast it to MainActivity, and
 * commitContent casts it to k.v_2.
 */
public final class CommitContentHandler implements h2.d_2 {
    public final KeyEvent.Callback callback;


    public CommitContentHandler(KeyEvent.Callback callback) {
        this.callback = callback;
    }


    public CommitContentHandler(MainActivity activity, i2.e_2 consentInformation) {
        callback = activity;
    }


    @Override
    public void a(Object data) {
        MainActivity activity = (MainActivity) callback;

        i2.a_2 consentInformation = (i2.a_2) data;
        Ea ad = MainActivity.googleAd;

        int resolvedConsentInfo = consentInformation.a;
        PendingIntent consentStatusCallback = consentInformation.b;

        // The flow is launched only for status 2 with a non-null PendingIntent. Request code 123
        // is what the activity's result handler will receive.
        if (resolvedConsentInfo == 2) {
            i2.j_2.a();
            if (consentStatusCallback != null) {
                try {
                    i2.j_2.a();
                    // The flag is set before launching, so a repeat call with the same info object
                    // never launches a second time. It stays set even if sending fails.
                    if (!consentInformation.c) {
                        consentInformation.c = true;
                        activity.startIntentSenderForResult(consentStatusCallback.getIntentSender(), 123, null, 0, 0, 0, null);
                        return;
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public boolean commitContent(ActionHelper inputContentInfo, int flags, Bundle opts) {
        k.v_2 view = (k.v_2) callback;
        int Build = android.os.Build.VERSION.SDK_INT;
        // On API 25 and up, flag bit 1 means the permission request must succeed before inserting.
        // If it fails, the method returns false and nothing is inserted.
        if (Build >= 25 && (flags & 1) != 0) {
            try {
                ((I.g_2) inputContentInfo.payload).g();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable b = (Parcelable) ((I.g_2) inputContentInfo.payload).b();

            // The Bundle is copied so the caller's opts is never changed.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", b);
        }

        I.g_2 content = (I.g_2) inputContentInfo.payload;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.d()));
        E.d_2 builder;

        // API 31 and up use the ActionHelper builder. Older levels fill E.e_2 directly, with the
        // same clip and source value.
        if (Build >= 31) {
            builder = new ActionHelper(clipData, 2);
        } else {
            E.e_2 compatBuilder = new E.e_2();
            builder = compatBuilder;
            compatBuilder.i = clipData;
            compatBuilder.j = 2;
        }

        builder.f(content.h());
        builder.setExtras(opts);

        return P_2.f(view, builder.build()) == null;
    }


    public void logError(l0.b_2 info) {
        MainActivity activity = (MainActivity) callback;

        int i = info.a;
        String title = info.b;

        Log.w(activity.TAG, i + ": " + title);
    }
}
