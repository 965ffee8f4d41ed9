/*
 * Drives logo placement and the logo options from the editor's grid, group list, image picker and
 * sticker canvas. Graphics run in native mode so drawables decode real pixels and bitmaps can be
 * compared. The static helpers touch, drag and tapItem build real MotionEvents, and the other
 * editor tests reuse them. A shared static file behind MediaProvider answers the image pick.
 * tearDown clears the static sticker, catalog, theme, group and list state that would otherwise
 * leak between tests.
 */
package com.RaltaRa.LogoMaker3D;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.editor.StickerItem;
import app.ui.GalleryAdapter;

import androidx.recyclerview.widget.RecyclerView;

import catalog.FontCatalog;
import colorpicker.ColorDialog;
import com.xiaopo.flying.logoSticker.StickerView;
import groups.GroupAdapter;
import sticker.BaseSticker;
import sticker.ImageSticker;
import theme.ThemeState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Logos and the logo options, run from the editor's own buttons, lists and canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorLogoTest {
    /**
     * Rebuilt for each test in setUp.
     */
    private EditorActivity activity;

    /** The media provider: answers the "_data" query and opens the picked file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Shared by every provider instance and used for any URI. It must be set before the pick
         * result is delivered.
         */
        static File file;

        @Override public boolean onCreate() { return true; }

        /**
         * Returns a single row with the file path, so the projection must have exactly one column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        /**
         * A missing file throws FileNotFoundException, which the activity receives while loading
         * the pick.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Takes the activity through create, start and resume and makes it visible, before any
        // button is pressed.
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Sticker, catalog, theme, group and list state is static, so each field is reset to its
        // starting value for the next test.
        StickerView.stickers.clear();
        StickerView.currentSticker = null;
        FontCatalog.category = 0;
        ThemeState.selected = 0;
        GroupAdapter.items = null;
        EditorActivity.stickerList = null;
    }

    private void layout() {
        // Idles first so adapter updates posted by the last click land before the layout pass
        // builds the list children.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private void assertLogo(int resId, BaseSticker sticker) {
        // Decodes the expected resource afresh; sameAs checks size, config and every pixel, which
        // works because native graphics hold real pixel data.
        Bitmap expected = ((BitmapDrawable) activity.getDrawable(resId)).getBitmap();
        assertTrue(((BitmapDrawable) sticker.drawable).getBitmap().sameAs(expected));
    }

    private void tapLogo(int pos) {
        // Clicks the card directly, with no touch. The child index equals the position only while
        // the grid is unscrolled.
        layout();
        ((RecyclerView) activity.findViewById(R.id.sticker_grid)).getChildAt(pos).findViewById(R.id.cardImage).performClick();
    }

    @Test
    public void logoMenuAddsGroupLogosAndOwnImage() throws Exception {
        activity.findViewById(R.id.btn_color).performClick();
        assertEquals(View.VISIBLE, EditorActivity.toolsLayout.getVisibility());
        // The 10th logo lies below the grid until a drag scrolls it up.
        layout();
        RecyclerView grid = activity.findViewById(R.id.sticker_grid);
        // A top at or below the grid's height proves the tenth logo starts off screen.
        assertTrue(grid.getChildAt(9).getTop() >= grid.getHeight());
        // Drags up by that offset so the tenth logo scrolls into view before a real tap reaches
        // it.
        drag(grid, 0, -grid.getChildAt(9).getTop());
        tapItem(grid, 9);
        assertEquals(1, StickerView.stickers.size());
        assertTrue(StickerView.stickers.get(0) instanceof ImageSticker);
        // Row 0 of logoResIds is the first group, and index 9 is the tenth logo tapped above.
        assertLogo(FontCatalog.logoResIds[0][9], StickerView.stickers.get(0));
        assertEquals("Double Tap for Logo Options", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, EditorActivity.toolsLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainLayout.getVisibility());

        // The other group: its logos fill the grid and a tap adds from its row.
        activity.findViewById(R.id.btn_color).performClick();
        layout();
        RecyclerView groups = activity.findViewById(R.id.sticker_group_list);
        // Exactly two group rows are expected, and the second one is chosen.
        assertEquals(2, groups.getChildCount());
        groups.getChildAt(1).performClick();
        // The 7th logo is a logo too, not an ad row.
        tapLogo(6);
        assertEquals(2, StickerView.stickers.size());
        assertLogo(FontCatalog.logoResIds[1][6], StickerView.stickers.get(1));

        // Own image: the picker returns a content URI the media provider resolves.
        File file = new File(activity.getCacheDir(), "picked.png");
        // A 40 by 30 magenta PNG gives both a size and a colour to look for in the added sticker.
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is registered and the pick answered, because query and openFile
        // read it at that point.
        MediaProvider.file = file;
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        activity.findViewById(R.id.btn_color).performClick();
        activity.findViewById(R.id.sticker_add_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, EditorActivity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media.test/images/1")));
        assertEquals(3, StickerView.stickers.size());
        Bitmap added = ((BitmapDrawable) StickerView.stickers.get(2).drawable).getBitmap();
        // The width and a magenta pixel at (5, 5) prove the sticker was decoded from the picked
        // file.
        assertEquals(40, added.getWidth());
        assertEquals(Color.MAGENTA, added.getPixel(5, 5));
    }

    @Test
    public void categoryOneAdRowsLeaveEveryItemAPosition() {
        // Category 1 makes the adapter insert ad rows among the items.
        FontCatalog.category = 1;
        ArrayList<StickerItem> items = new ArrayList<>();
        // Thirteen items cycle through the first group's twelve logos; i % 12 gives 0 to 11 and
        // then 0 again.
        for (int i = 0; i < 13; i++) {
            items.add(new StickerItem(FontCatalog.logoResIds[0][i % 12]));
        }
        GalleryAdapter adapter = new GalleryAdapter(activity, items, 1);
        // Ads at positions 6 and 13; the 13th item takes position 14.
        assertEquals(15, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(13));
        assertEquals(0, adapter.getItemViewType(14));
    }

    static void touch(View view, int action, float x, float y, long time) {
        // Every event has a down time of 0 and the given event time, and each one is recycled
        // after dispatch.
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger dragged by (dx, dy) from the middle of the list, in steps. */
    static void drag(View list, float dx, float dy) {
        // Starts at the list's centre and reaches the full offset in ten moves 20 ms apart. A dx
        // of -900 moves 90 pixels a step, which passes the touch slop and scrolls the list.
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, t);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, t + 20 * i);
        }
        // The up event comes 220 ms after the down, at the end point, so the gesture ends where
        // the last move left it.
        touch(list, MotionEvent.ACTION_UP, x + dx, y + dy, t + 220);
    }

    /** A user's tap on item pos where the list shows it now; the item must be on screen. */
    static void tapItem(RecyclerView list, int pos) {
        View item = list.getChildAt(pos);
        // Subtracts the view's scroll so the point is in the list's own coordinates.
        float x = (item.getLeft() + item.getRight()) / 2f - list.getScrollX();
        float y = (item.getTop() + item.getBottom()) / 2f - list.getScrollY();
        // Fails early when the item's centre lies outside the list, since a touch there would miss
        // it.
        assertTrue(x >= 0 && x < list.getWidth() && y >= 0 && y < list.getHeight());
        long t = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, t);
        // A down and an up at one point 50 ms apart make a tap, which the list passes to the item
        // under it.
        touch(list, MotionEvent.ACTION_UP, x, y, t + 50);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The second down comes 150 ms after the first, inside the platform's double-tap timeout, so
     * the canvas sees a double tap.
     */
    private static void doubleTap(View view, float x, float y, long t) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, t);
        touch(view, MotionEvent.ACTION_UP, x, y, t + 50);
        touch(view, MotionEvent.ACTION_DOWN, x, y, t + 150);
        touch(view, MotionEvent.ACTION_UP, x, y, t + 200);
    }

    @Test
    public void doubleTapOpensLogoOptions() {
        activity.findViewById(R.id.btn_color).performClick();
        // Adds one logo so the double tap at the canvas centre below has a sticker to hit.
        tapLogo(0);
        // Gives the canvas a size, since its centre is read from its width and height.
        layout();
        StickerView canvas = EditorActivity.stickerView;
        View panel = activity.findViewById(R.id.seekbar_panel);
        assertEquals(View.GONE, panel.getVisibility());
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        doubleTap(canvas, x, y, t);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Opened again: the strip still adds one sticker a tap.
        doubleTap(canvas, x, y, t + 1000);

        // Keeps the drawable so later changes can be checked on that very logo.
        Drawable logo = StickerView.currentSticker.drawable;
        ((SeekBar) activity.findViewById(R.id.seekbarStike_alp)).setProgress(100);
        // Progress maps straight to the drawable's alpha, so 100 gives 100.
        assertEquals(100, logo.getAlpha());

        activity.findViewById(R.id.btn_sticker_panel).performClick();
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        dialog.setColor(Color.RED);
        ArrayList<View> ok = new ArrayList<>();
        // Collects the views whose text contains "OK", ignoring case, and clicks the first.
        dialog.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // PorterDuffColorFilter equality compares colour and mode, so this asserts a red SRC_IN
        // tint.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), logo.getColorFilter());

        layout();
        // Taps the third item of the strip through real touch, after the layout above has placed
        // it.
        tapItem(activity.findViewById(R.id.simple_sticker_anime), 2);
        assertEquals(2, StickerView.stickers.size());
        // The new sticker comes second, after the logo added at the start.
        assertLogo(R.drawable.sticker_3, StickerView.stickers.get(1));

        activity.findViewById(R.id.b_stikalp).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
