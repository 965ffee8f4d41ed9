// Stand-in for the Glide-like image header utilities: asks each parser for the stream's image type.
package headers;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.BufferPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class HeaderTypes {
    /** The first type other than UNKNOWN that a parser reports; the stream is reset after each parser. */
    public static ImageHeaderParser.ImageType detect(List parsers, InputStream is, BufferPool pool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new BufferedInputStream(is);
        }
        is.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = ((ImageHeaderParser) parser).getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
