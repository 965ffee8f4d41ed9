/*
 * Robolectric tests for ComponentAdapter, whose constructor arguments choose among unrelated
 * roles. Each test gives it one target: a stream reader, a file encoder backed by a buffer pool, a
 * digest key, a job id counter over WorkDatabase, a profile install result reporter, a font
 * provider session, a fling helper for NestedScrollView, and layout bounds for a view or a
 * LayoutManager. The tests check results with worked numbers rather than reading the adapter's
 * internal state.
 */
package app.compat2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.editor.FeatureAdapter;
import app.editor.StickerItem;
import com.RaltaRa.LogoMaker3D.R;
import layout.LayoutParamsCompat;
import load.DecodeOptions;
import pool.BufferPool;
import preference.PreferenceEntry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ComponentAdapter's library roles, each on its own target. */
@RunWith(RobolectricTestRunner.class)
public class ComponentAdapterTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards, so the encoder's output files
     * never leak between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readerReadsBigEndianAndSkipsUpToTheEnd() throws IOException {
        // Reads are big-endian: 0x34 and 0xAB combine into 0x34AB; a negative skip returns 0, and
        // skip(10) with 2 bytes left returns 2.
        ComponentAdapter reader = new ComponentAdapter(0, new ByteArrayInputStream(new byte[]{0x12, 0x34, (byte) 0xAB, 1, 2}));
        assertEquals(0x12, reader.readByte());
        assertEquals(0x34AB, reader.readUnsignedShort());
        assertEquals(0, reader.skip(-1));
        assertEquals(2, reader.skip(10));
        // Once the stream is exhausted, a byte read gives -1 and a short read gives 0xFFFF instead
        // of throwing.
        assertEquals(-1, reader.readByte());
        assertEquals(0xFFFF, reader.readUnsignedShort());
        // a stream whose skip() stalls is stepped through a byte at a time
        ComponentAdapter stalled = new ComponentAdapter(0, new FilterInputStream(new ByteArrayInputStream(new byte[]{1, 2, 3, 4})) {
            // Overriding skip to return 0 forces the adapter to fall back to reading, so skip(3)
            // consumes 1, 2 and 3 and the next byte is 4.
            @Override
            public long skip(long n) {
                return 0;
            }
        });
        assertEquals(3, stalled.skip(3));
        assertEquals(4, stalled.readByte());
    }

    @Test
    public void encodeStreamCopiesThroughTheLentPoolBuffer() throws IOException {
        // Acquiring and releasing one 65536-byte array leaves exactly that array in the pool, so
        // the encoder's own acquire receives it and the test can inspect it afterwards.
        BufferPool pool = new BufferPool();
        byte[] lent = pool.acquire(65536, byte[].class);
        pool.release(lent);
        // 200000 bytes make three full 65536-byte chunks, which is 196608 bytes, plus a 3392-byte
        // remainder.
        byte[] data = new byte[200_000];
        new Random(7).nextBytes(data);
        File file = folder.newFile("copy.bin");
        ComponentAdapter encoder = new ComponentAdapter(0, pool);
        assertTrue(encoder.encodeStream(new ByteArrayInputStream(data), file, new DecodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // the last 3392-byte chunk went through the lent array, which is back in the pool
        assertArrayEquals(Arrays.copyOfRange(data, 196_608, 200_000), Arrays.copyOf(lent, 3392));
        // The encoder released the array back to the pool, so the next acquire of the same size
        // returns the very same array.
        assertSame(lent, pool.acquire(65536, byte[].class));
        pool.release(lent);
        // an unwritable file fails and still returns the buffer
        assertFalse(encoder.encodeStream(new ByteArrayInputStream(data), new File(file, "x"), new DecodeOptions()));
        // The buffer is returned on the failure path too.
        assertSame(lent, pool.acquire(65536, byte[].class));
    }

    @Test
    public void updateDigestAddsKeyAndBigEndianValueUnlessNull() throws Exception {
        // With value 1, the digest receives the key byte 9 followed by 1 as four big-endian bytes,
        // 0, 0, 0, 1; a null value adds nothing at all, not even the key byte, so the expected
        // input is exactly 9, 0, 0, 0, 1.
        ComponentAdapter key = new ComponentAdapter(27);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(new byte[]{9}, 1, digest);
        key.updateDigest(new byte[]{8}, null, digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(new byte[]{9, 0, 0, 0, 1});
        assertArrayEquals(expected.digest(), digest.digest());
    }

    @Test
    public void nextJobIdCountsAndRestartsOutsideItsBound() {
        // Ids count up from 0 on an empty database.
        WorkDatabase db = new WorkDatabase();
        ComponentAdapter ids = new ComponentAdapter(0, db);
        assertEquals(0, ids.nextJobId(100));
        assertEquals(1, ids.nextJobId(100));
        // With a PreferenceEntry of 101 under that key, beyond the bound of 100, the next id
        // restarts at 0.
        db.j().y(new PreferenceEntry("next_job_scheduler_id", 101));
        assertEquals(0, ids.nextJobId(100));
        assertEquals(1, ids.nextJobId(100));
        // Integer.MAX_VALUE lies within a bound of Integer.MAX_VALUE, so it is returned; the
        // following id restarts at 0 rather than overflowing to a negative value.
        db.j().y(new PreferenceEntry("next_job_scheduler_id", Integer.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE, ids.nextJobId(Integer.MAX_VALUE));
        assertEquals(0, ids.nextJobId(Integer.MAX_VALUE));
    }

    @Test
    public void reportResultSetsTheResultCodeAndLogsFailuresWithTheirError() {
        // reportResult runs inside an ordered broadcast, because it sets the broadcast's result
        // code, which only the final receiver can read.
        ProfileInstallReceiver receiver = new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new ComponentAdapter(0, this).reportResult(intent.getIntExtra("code", 0), new IOException("disk"));
            }
        };
        // Registered as not exported; the intents are given the app's package so they still reach
        // it.
        app.registerReceiver(receiver, new IntentFilter("profile"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = new int[1];
        BroadcastReceiver last = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        };
        // Code 1 is logged at DEBUG as RESULT_INSTALL_SUCCESS, and code 7 at ERROR as
        // RESULT_IO_EXCEPTION together with the passed exception.
        for (int code : new int[]{1, 7}) {
            Intent intent = new Intent("profile").setPackage(app.getPackageName()).putExtra("code", code);
            app.sendOrderedBroadcast(intent, null, last, null, 0, null, null);
            // Ordered broadcasts are delivered on the main looper, so it has to be idled before
            // the result is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(code, result[0]);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("disk", logs.get(1).throwable.getMessage());
    }

    /** A font provider that answers one row and keeps the selection it was asked with. */
    public static class FontProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, so the test reads the captured
         * query arguments through the class.
         */
        static String selection;
        static String[] args;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            FontProvider.selection = selection;
            FontProvider.args = args;
            // The single row holds 3 in the first projected column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{3});
            return cursor;
        }
    }

    @Test
    public void fontProviderQueryAndCloseWithAndWithoutAClient() {
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/file");
        // The session sends the fixed selection "query = ?" with the caller's values as its
        // arguments.
        ComponentAdapter session = new ComponentAdapter(app, uri);
        Cursor cursor = session.query(uri, new String[]{"_id"}, new String[]{"name=Serif"});
        assertTrue(cursor.moveToFirst());
        assertEquals(3, cursor.getInt(0));
        assertEquals("query = ?", FontProvider.selection);
        assertArrayEquals(new String[]{"name=Serif"}, FontProvider.args);
        // Closing releases the ContentProviderClient that the session holds in target.
        session.close();
        assertTrue(shadowOf((ContentProviderClient) session.target).isReleased());

        // With no provider for the authority, query returns null and close does not throw.
        ComponentAdapter none = new ComponentAdapter(app, Uri.parse("content://no.such.provider/x"));
        assertNull(none.query(uri, null, new String[]{"x"}));
        none.close();
    }

    @Test
    public void flingRunsOnTheScrollerAndZeroVelocityLeavesItRunning() {
        NestedScrollView scroll = new NestedScrollView(app);
        View content = new View(app);
        // 5000 pixels of content in a 500-pixel viewport leave room to fling downward.
        content.setMinimumHeight(5000);
        scroll.addView(content);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 500);
        ComponentAdapter flinger = new ComponentAdapter(0, scroll);
        // A nonzero velocity starts the scroller toward a positive final Y; zero velocity returns
        // false and leaves the running fling untouched, which only stopScroll ends.
        assertTrue(flinger.fling(4000f));
        assertFalse(scroll.mScroller.isFinished());
        assertTrue(scroll.mScroller.getFinalY() > 0);
        assertFalse(flinger.fling(0f));
        assertFalse(scroll.mScroller.isFinished());
        flinger.stopScroll();
        assertTrue(scroll.mScroller.isFinished());
        // The scroll factor is the negated scaled vertical scroll factor from ViewConfiguration.
        assertEquals(-ViewConfiguration.get(app).getScaledVerticalScrollFactor(), flinger.getScrollFactor(), 0f);
    }

    @Test
    public void layoutOffsetsAndBoundsTakeInsetsMarginsAndPaddingIntoAccount() {
        View view = new View(app);
        LayoutParamsCompat params = new LayoutParamsCompat(200, 50);
        params.leftMargin = params.rightMargin = 16;
        params.insets.set(8, 0, 8, 0);
        view.setLayoutParams(params);
        view.layout(100, 0, 300, 50);
        ComponentAdapter bounds = new ComponentAdapter(0, view);
        // The left offset subtracts the margin and the inset from the view's left edge, 100 - 16 -
        // 8 = 76, and the right offset adds them to its right edge, 300 + 16 + 8 = 324.
        assertEquals(76, bounds.getLeftOffset(view));
        assertEquals(324, bounds.getRightOffset(view));

        // A list's LayoutManager as the host: parent end, parent start and children from the list.
        RecyclerView list = new RecyclerView(app);
        list.setPadding(10, 0, 20, 0);
        LinearLayoutManager manager = new LinearLayoutManager(0);
        list.setLayoutManager(manager);
        list.setAdapter(new FeatureAdapter(new ArrayList<>(Arrays.asList(new StickerItem(R.drawable.sticker_1), new StickerItem(R.drawable.sticker_2)))));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 100);
        ComponentAdapter host = new ComponentAdapter(0, manager);
        // Despite their names, these return the parent end, 300 - 20 = 280, and the parent start,
        // the 10-pixel left padding; neither depends on the two adapter items.
        assertEquals(280, host.getAvailableCount());
        assertEquals(10, host.getItemCount());
        assertSame(list.getChildAt(1), host.getChildAt(1));
    }
}
