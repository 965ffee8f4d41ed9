// Stand-in for the Google Mobile Ads SDK: a deferred native-ad load.
package runnables;

import android.os.RemoteException;

import adclient.AdRequest;
import adclient.AdRequestFactory;

import adloader.AdLoader;

import util.Logger;

public class AdLoadTask implements Runnable {
    public final AdLoader loader;
    public final AdRequest request;
    public final int format;
    public final boolean flag;

    public AdLoadTask(AdLoader loader, AdRequest request, int format, boolean flag) {
        this.loader = loader;
        this.request = request;
        this.format = format;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            loader.manager.loadAd(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }
    }
}
