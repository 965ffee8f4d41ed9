// Stand-in for androidx ContextCompat.getColor.
package corecompat;

import android.content.Context;

public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
