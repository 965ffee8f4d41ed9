// Stand-in for an androidx webkit feature: never supported by a provider.
package webinternal;

public class Feature {
    private final boolean direct;

    public Feature(boolean direct) {
        this.direct = direct;
    }

    /** The platform WebView offers it itself. */
    public boolean isDirectlySupported() {
        return direct;
    }

    public boolean isProviderSupported() {
        return false;
    }
}
