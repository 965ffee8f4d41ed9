// Stand-in for the Google Mobile Ads SDK's MobileAds singleton: init state only.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.ym;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    private static final MobileAds INSTANCE = new MobileAds();

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List listeners = new ArrayList();
    public Service service;

    public static MobileAds getInstance() {
        return INSTANCE;
    }

    public void reportInitialized() {
    }

    public void ensureService(Context context) throws RemoteException {
        // This stub builds a plain local Service object, whereas the real SDK obtains its service
        // through a remote binder that can fail.
        if (service == null) {
            service = new Service();
        }
    }

    public void initialize() {
        synchronized (lock) {
            initialized = true;
            initializing = false;
            listeners.clear();
        }
    }

    public static class Service {
        public ym initCallback;
        public ib adapterFactory;

        public void setInitCallback(ym callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterFactory(ib factory) throws RemoteException {
            adapterFactory = factory;
        }
    }
}
