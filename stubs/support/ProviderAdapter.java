// Stand-in for androidx webkit's WebViewProviderAdapter.
package support;

public class ProviderAdapter {
    /** The provider's boundary object. */
    public final Object boundary;

    public ProviderAdapter(Object boundary) {
        this.boundary = boundary;
    }
}
