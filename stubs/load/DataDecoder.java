// Stand-in for the Glide-like resource decoder interface.
package load;

import core.DecodedResource;

import java.io.IOException;

public interface DataDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
