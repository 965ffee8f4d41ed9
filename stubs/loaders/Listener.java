// Stand-in for the Glide-like model-loader factory.
package loaders;

public interface Listener {
    Loader createLoader(Request request);
}
