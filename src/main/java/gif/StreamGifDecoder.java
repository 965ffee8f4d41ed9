/*
 * Decodes GIF data given as an InputStream. It reads the whole stream into memory and passes the
 * bytes, wrapped in a ByteBuffer, to a BufferGifDecoder. handles decides beforehand whether this
 * decoder applies, using the header parsers and buffer pool given to the constructor.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import core.DecodedResource;

import headers.HeaderTypes;

import load.DataDecoder;
import load.DecodeOptions;

import pool.BufferPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements DataDecoder {
    public final ArrayList handles;
    public final BufferGifDecoder decode;
    public final BufferPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, BufferGifDecoder bufferDecoder, BufferPool pool) {
        this.handles = parsers;
        this.decode = bufferDecoder;
        this.arrayPool = pool;
    }

    /**
     * Accepts the stream only when the ANIMATION_DISABLED option is false and the header parsers
     * detect a GIF.
     */
    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        return !((Boolean) options.get(GifOptionKeys.ANIMATION_DISABLED)).booleanValue() && HeaderTypes.detect(this.handles, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    /**
     * Reads in 16384-byte chunks until read returns -1, so a 40000-byte stream takes reads of
     * 16384, 16384 and 7232 bytes, then the final -1. An IOException mid-read logs a warning, when
     * WARN level (5) is loggable, and returns null instead of partial data.
     */
    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        InputStream inputStream = (InputStream) source;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int n = inputStream.read(buffer);
                if (n == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, n);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        // wrap shares the array without copying it.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return this.decode.decode(byteBuffer, width, height, options);
    }
}
