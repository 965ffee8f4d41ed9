// Stand-in for the consent SDK: debug settings.
package com.google.android.gms.internal.ads;

import java.util.List;

public class Bf {
    public final int mode;
    public final List deviceIds;

    public Bf(int mode, List deviceIds) {
        this.mode = mode;
        this.deviceIds = deviceIds;
    }
}
