// Stand-in for the consent SDK: debug-settings builder.
package options;

import android.content.Context;

import com.google.android.gms.internal.ads.Bf;

import java.util.ArrayList;
import java.util.List;

public class LoaderState {
    public int mode;
    public final List deviceIds = new ArrayList();

    public LoaderState(Context context) {
    }

    public Bf build() {
        return new Bf(mode, deviceIds);
    }
}
