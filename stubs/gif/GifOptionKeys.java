// Stand-in for the Glide-like GIF option keys.
package gif;

import load.OptionKey;

public final class GifOptionKeys {
    public static final OptionKey ANIMATION_DISABLED = new OptionKey("gif.AnimationDisabled", Boolean.FALSE);
}
