// Stand-in for the Google Mobile Ads SDK's flag store: every flag is off, no experiment ids.
package adclient;

import com.google.android.gms.internal.ads.c8;

import java.util.ArrayList;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();
    public final IdRegistry idRegistry = new IdRegistry();

    public static class Flags {
        public Object get(c8 key) {
            return Boolean.FALSE;
        }
    }

    public static class IdRegistry {
        public ArrayList getIds() {
            return new ArrayList();
        }
    }
}
