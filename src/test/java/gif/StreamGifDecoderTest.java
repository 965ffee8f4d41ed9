/*
 * Builds a StreamGifDecoder from a one-element list holding a test ImageHeaderParser, a
 * BufferGifDecoder and a BufferPool, then checks handles and decode on in-memory streams. handles
 * must accept a stream the parser labels GIF and reject others. With ANIMATION_DISABLED set it
 * must refuse without reading a byte. decode must return the decoded 1x1 frame, and must give
 * null, not an exception, when the stream fails to read.
 */
package gif;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.compat2.ComponentAdapter;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import load.DecodeOptions;
import pool.BufferPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** StreamGifDecoder's header check and its decode through the buffer decoder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StreamGifDecoderTest {
    /** A 1x1 GIF whose one pixel is colour 0 (black) of a two-entry table. */
    static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
    /**
     * Bytes that fail the parser's check, so handles must answer false.
     */
    static final byte[] PNG = {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};

    /** Recognises "GIF" through ComponentAdapter's reader role. */
    static final ImageHeaderParser PARSER = new ImageHeaderParser() {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            ComponentAdapter reader = new ComponentAdapter(0, is);
            return reader.readUnsignedShort() == 0x4749 && reader.readByte() == 0x46 ? ImageType.GIF : ImageType.UNKNOWN;
        }

        // The ByteBuffer form never reports GIF, so the first assertion can pass only if the
        // decoder uses the InputStream form.
        @Override
        public ImageType getType(ByteBuffer buffer) {
            return ImageType.UNKNOWN;
        }

        // Orientation plays no part in these tests, so both overloads give the unknown value.
        @Override
        public int getOrientation(InputStream is, ArrayPool pool) {
            return UNKNOWN_ORIENTATION;
        }

        @Override
        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return UNKNOWN_ORIENTATION;
        }
    };

    /**
     * JUnit makes a new test instance per method, so each test gets its own decoder and pool.
     */
    final StreamGifDecoder decoder = new StreamGifDecoder(new ArrayList<>(Collections.singletonList(PARSER)), new BufferGifDecoder(), new BufferPool());

    @Test
    public void handlesGifStreamsUnlessAnimationIsDisabled() throws IOException {
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), new DecodeOptions()));
        assertFalse(decoder.handles(new ByteArrayInputStream(PNG), new DecodeOptions()));
        ByteArrayInputStream unread = new ByteArrayInputStream(GIF);
        assertFalse(decoder.handles(unread, new DecodeOptions().set(GifOptionKeys.ANIMATION_DISABLED, true)));
        // available() still equals the full length, which proves handles read nothing when
        // animation is disabled.
        assertEquals(GIF.length, unread.available());
    }

    @Test
    public void decodeReadsTheWholeStreamOrGivesNullOnAReadError() {
        Bitmap bitmap = (Bitmap) decoder.decode(new ByteArrayInputStream(GIF), 1, 1, new DecodeOptions()).get();
        assertEquals(1, bitmap.getWidth());
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0));
        // Every read throws, so decode can't get even the first byte.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        assertNull(decoder.decode(broken, 1, 1, new DecodeOptions()));
    }
}
