// Stand-in for the Glide-like model loader (marker).
package loader;

public interface FetcherProvider {
}
