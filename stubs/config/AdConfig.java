// Stand-in for the consent SDK: request-parameters builder (stores only).
package config;

public class AdConfig {
    public Object settings;

    public AdConfig(int kind, boolean underAge) {
    }
}
