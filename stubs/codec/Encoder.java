// Stand-in for the image-loading library's stream encoder.
package codec;

import java.io.File;

import load.DecodeOptions;

public interface Encoder {
    boolean encodeStream(Object data, File file, DecodeOptions o);
}
