// Stand-in for the Glide-like buffer GIF decoder: decodes the first frame only.
package gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import core.DecodedResource;

import load.DecodeOptions;

import java.nio.ByteBuffer;

public class BufferGifDecoder {
    /** The size arguments are ignored; null when the bytes cannot be decoded. */
    public DecodedResource decode(ByteBuffer buf, int width, int height, DecodeOptions options) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(buf.array(), buf.arrayOffset() + buf.position(), buf.remaining());
        return bitmap == null ? null : new DecodedResource(bitmap);
    }
}
