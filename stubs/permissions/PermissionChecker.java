// Stand-in for the androidx permission check (ContextCompat role).
package permissions;

import android.content.Context;

public final class PermissionChecker {
    /** 0 when granted, -1 when denied. */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
