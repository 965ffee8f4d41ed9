// Stand-in for the Glide-like disk cache strategy (there is no cache; the modes are accepted and ignored).
package cache;

public enum CacheMode {
    DEFAULT, STANDARD, NONE
}
