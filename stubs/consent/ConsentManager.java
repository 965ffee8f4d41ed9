// Stand-in for the consent SDK's manager: one ConsentInfo per application, executor on the main looper.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

import util.Executors;

public class ConsentManager {
    private static ConsentManager instance;

    public final Context context;
    public final Executor executor = Executors.main;
    public final Provider consentInfoProvider;

    private ConsentManager(Context context) {
        this.context = context;
        consentInfoProvider = new Provider(new ConsentInfo(this, context));
    }

    public static synchronized ConsentManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentManager(app);
        }
        return instance;
    }
}
