// Stand-in for the image-loading library's model-loader factory.
package loader;

public interface Producer {
    FetcherProvider createFactory(Request r);
}
