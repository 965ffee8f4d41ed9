// Stand-in for the Glide-like content URI loader.
package loader;

public class FetcherFactory implements FetcherProvider {
    public final Listener factory;

    public FetcherFactory(Listener factory) {
        this.factory = factory;
    }
}
