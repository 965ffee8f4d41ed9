// Stand-in for the Google Mobile Ads SDK: video-options builder; enabled = start muted.
package options;

public class OptionsBuilder {
    public boolean enabled;
}
