// Stand-in for the Google Mobile Ads SDK's flag store: every flag is off (the string flags Z9/Y9
// empty), no experiment ids.
package adclient;

import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.g8;

import java.util.ArrayList;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();
    public final IdRegistry idRegistry = new IdRegistry();

    public static class Flags {
        public Object get(c8 key) {
            return key == g8.Z9 || key == g8.Y9 ? "" : Boolean.FALSE;
        }
    }

    public static class IdRegistry {
        public ArrayList getIds() {
            return new ArrayList();
        }
    }
}
