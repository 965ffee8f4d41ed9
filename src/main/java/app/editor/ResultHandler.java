/*
 * Handles an l0.b_2 result for a MainActivity: a non-null one is logged as code and message under
 * the activity's tag, and afterwards the activity's adRequested flag is set whenever
 * controller.a() returns true.
 */
package app.editor;

import android.util.Log;

import com.RaltaRa.LogoMaker3D.MainActivity;
import com.google.android.gms.internal.ads.Ea;

import d2.N_2;

public final class ResultHandler {
    public final MainActivity activity;
    public final N_2 controller;

    public ResultHandler(MainActivity activity, N_2 controller) {
        this.activity = activity;
        this.controller = controller;
    }

    public final void handleResult(final l0.b_2 result) {
        final MainActivity activity = this.activity;

        if (result != null) {
            int i = result.a;
            String title = result.b;

            Log.w(activity.TAG, i + ": " + title);
        } else {

            Ea m = MainActivity.googleAd;
        }

        // Runs for null and non-null results alike.
        if (controller.a()) {
            activity.adRequested.getAndSet(true);
        }
    }
}
