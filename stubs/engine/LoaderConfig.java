// Stand-in for the Glide-like engine job settings (marker).
package engine;

public interface LoaderConfig {
}
