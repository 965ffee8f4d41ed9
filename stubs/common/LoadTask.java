// Stand-in for the Google Mobile Ads SDK: a deferred direct ad load (compile only).
package common;

import android.content.Context;

import adclient.AdRequest;

import ads.AdUnit;

import com.google.android.gms.internal.ads.Bc;

public class LoadTask implements Runnable {
    public final Context context;
    public final AdUnit unit;
    public final AdRequest request;
    public final int format;

    public LoadTask(Context context, AdUnit unit, AdRequest request, int format) {
        this.context = context;
        this.unit = unit;
        this.request = request;
        this.format = format;
    }

    @Override
    public void run() {
        new Bc(context, 0, unit.id).n(request);
    }
}
