/*
 * Routes three unrelated callbacks through one stored KeyEvent.Callback. a may launch a pending
 * intent for a result, commitContent feeds content committed by an input method into the edit
 * text's receive-content pipeline, and logError writes a numbered message under the activity's log
 * tag. The methods share only that stored reference, so which of them may be called depends on the
 * object given to the constructor.
 */
package app.editor;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.RaltaRa.LogoMaker3D.MainActivity;
import com.google.android.gms.internal.ads.Ea;

import app.common.ActionHelper;

/**
 * What callback must be depends on the method: a and logError cast it to MainActivity, and
 * commitContent casts it to AppCompatEditText.
 */
public final class CommitContentHandler implements h2.d_2 {
    public final KeyEvent.Callback callback;


    public CommitContentHandler(KeyEvent.Callback callback) {
        this.callback = callback;
    }


    /**
     * The second argument is dropped; only the activity is kept, so a and logError can cast it
     * back.
     */
    public CommitContentHandler(MainActivity activity, i2.e_2 appUpdateManager) {
        callback = activity;
    }


    @Override
    public void a(Object data) {
        MainActivity activity = (MainActivity) callback;

        i2.a_2 updateInfo = (i2.a_2) data;
        Ea ad = MainActivity.googleAd;

        int updateAvailability = updateInfo.a;
        PendingIntent updateIntent = updateInfo.b;

        // Only an a value of 2 leads anywhere; any other value, or a null intent, returns without
        // action.
        if (updateAvailability == 2) {
            i2.j_2.a();
            if (updateIntent != null) {
                try {
                    i2.j_2.a();
                    // c works as a once-only flag set before launching, so a second call with the
                    // same object never starts the intent again, even when the first launch threw.
                    if (!updateInfo.c) {
                        updateInfo.c = true;
                        // The result comes back through the activity's onActivityResult under
                        // request code 123.
                        activity.startIntentSenderForResult(updateIntent.getIntentSender(), 123, null, 0, 0, 0, null);
                        return;
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns true when the view consumed all content, false when the permission request fails or
     * part of the content is left over.
     */
    public boolean commitContent(ActionHelper inputContentInfo, int flags, Bundle opts) {
        AppCompatEditText view = (AppCompatEditText) callback;
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 1 is InputConnectionCompat's read-URI grant flag; permission is requested only on
        // API 25 and up.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((InputContentInfoCompat) inputContentInfo.payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable b = (Parcelable) ((InputContentInfoCompat) inputContentInfo.payload).unwrap();

            // The incoming bundle is copied rather than changed, so adding the extra leaves the
            // caller's opts untouched; null gets a new bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", b);
        }

        InputContentInfoCompat content = (InputContentInfoCompat) inputContentInfo.payload;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;

        // API 31 and up use the ActionHelper builder, older levels a BuilderCompatImpl, with the
        // same clip and source value.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new ActionHelper(clipData, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl compatBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }

        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(opts);

        // performReceiveContent returns what was not consumed, so null means everything was
        // handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }


    /**
     * Joins code and text with a colon, e.g. a of 3 and b of "timeout" give "3: timeout".
     */
    public void logError(l0.b_2 info) {
        MainActivity activity = (MainActivity) callback;

        int i = info.a;
        String title = info.b;

        Log.w(activity.TAG, i + ": " + title);
    }
}
