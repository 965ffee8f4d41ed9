// Stand-in for the Glide-like model loader (marker).
package loaders;

public interface Loader {
}
