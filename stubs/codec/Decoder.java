// Stand-in for the image-loading library's header stream reader.
package codec;

import java.io.IOException;

public interface Decoder {
    int readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long n) throws IOException;
}
