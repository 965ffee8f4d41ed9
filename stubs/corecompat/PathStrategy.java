// Stand-in for the androidx FileProvider's path strategy: named root directories of one authority.
package corecompat;

import java.io.File;
import java.util.HashMap;

public class PathStrategy {
    public final String authority;
    /** Root name to canonical root directory. */
    public final HashMap<String, File> roots = new HashMap<>();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    public static boolean isUnderRoot(String path, String root) {
        if (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return path.equals(root) || path.startsWith(root + "/");
    }
}
