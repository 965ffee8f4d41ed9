/*
 * Drives the editor's background controls through its own buttons and lists, then checks the
 * preview and background views that EditorActivity exposes as static fields. setUp builds a fresh
 * activity for each test. The helpers click a view and then idle the main looper so posted work
 * has run. They also lay out the decor view so the lists create their items, press OK in the
 * colour dialog, and answer the image picker with a content URI. MediaProvider serves that URI
 * from PNGs written into the cache dir. tearDown resets static catalog and gallery state, which
 * outlives each activity.
 */
package com.RaltaRa.LogoMaker3D;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import catalog.FontCatalog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor's background menu, gradient and overlays, run from the editor's buttons. */
@RunWith(RobolectricTestRunner.class)
public class EditorBackgroundTest {
    /**
     * Replaced in setUp before every test, so no view state carries over between tests.
     */
    private EditorActivity activity;

    /** Plays the media provider: answers the "_data" query and opens the picked file from the cache dir. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a cursor with the caller's projection and adds one row holding only the cached
         * file's path, so the projection must have exactly one column, such as "_data".
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }
        /**
         * Opens the cached file with the parsed mode string ("r" gives read-only); a name with no
         * file behind it throws FileNotFoundException.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are not needed by these tests: insert returns no URI, and delete and update
         * report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        private File file(Uri uri) { return new File(getContext().getCacheDir(), uri.getLastPathSegment()); }
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and listeners exist before any click.
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // These statics survive the activity, so each test resets them to leave later tests at
        // category 0 with an empty gallery list.
        FontCatalog.category = 0;
        app.gallery.GalleryAdapter.items = new java.util.ArrayList();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the messages the click handler posted, so their effects are in place before the
        // next assert.
        shadowOf(getMainLooper()).idle();
    }

    /** Lays the screen out so the lists build their items, then returns the view viewId of item pos of the list. */
    private View item(int listId, int pos, int viewId) {
        View root = activity.getWindow().getDecorView();
        // A RecyclerView only creates item views during layout, so the screen is measured and laid
        // out at exactly 1080 by 1920 first.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Child index matches adapter position only while the list is unscrolled; a position past
        // the laid-out children makes getChildAt return null.
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(pos).findViewById(viewId);
    }

    /** Picks colour in the colour dialog just opened and presses OK. */
    private static void pickColor(int color) {
        // Assumes the latest dialog is the colour dialog the last click opened; any other dialog
        // fails the cast.
        colorpicker.ColorDialog dialog = (colorpicker.ColorDialog) ShadowDialog.getLatestDialog();
        dialog.setColor(color);
        // find returns null when no OK button exists, which surfaces here as a
        // NullPointerException.
        find((ViewGroup) dialog.getWindow().getDecorView(), "OK").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first Button whose text exactly equals text, or null
     * when none is found.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            View found = v instanceof Button && text.contentEquals(((Button) v).getText()) ? v
                    : v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Presses button, checks the system picker was asked for an image and answers it (uri null: cancelled). */
    private void pick(int button, Uri uri) {
        click(button);
        // Takes the intent the click started for a result, so it fails if the click started
        // nothing.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.getData());
        assertEquals(1, started.requestCode);
        // A null uri sends RESULT_CANCELED with no data; otherwise RESULT_OK carries the uri as
        // the result's data.
        shadowOf(activity).receiveResult(started.intent, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
    }

    /** A real PNG of the given size in the cache dir, served by MediaProvider. */
    private Uri image(String name, int width, int height) throws Exception {
        // Writes a blank transparent PNG, since only its width and height are checked later.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", new File(activity.getCacheDir(), name));
        return Uri.parse("content://test.media/images/" + name);
    }

    private Bitmap previewBitmap() {
        // Fails with a ClassCastException if the preview's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) EditorActivity.previewImage.getDrawable()).getBitmap();
    }

    @Test
    public void backgroundMenuSetsImagePatternColourAndPickedImage() throws Exception {
        // Registers the provider under the authority used by the URIs from image().
        Robolectric.setupContentProvider(MediaProvider.class, "test.media");
        click(R.id.btn_font);
        assertEquals(View.VISIBLE, EditorActivity.menuLayout.getVisibility());
        item(R.id.bg_image_grid, 2, R.id.cardImage).performClick();
        // getCreatedFromResId tells which resource the drawable was decoded from, here the third
        // background.
        assertEquals(FontCatalog.backgrounds[2], shadowOf(EditorActivity.previewImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, EditorActivity.menuLayout.getVisibility());

        click(R.id.btn_font);
        click(R.id.bg_tab_pattern);
        item(R.id.pattern_grid, 3, R.id.cardImage).performClick();
        BitmapDrawable pattern = (BitmapDrawable) EditorActivity.previewImage.getBackground();
        // A pattern goes on as a repeating tiled background, and the preview's own bitmap is
        // cleared to null.
        assertNull(previewBitmap());
        assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeY());
        assertEquals(FontCatalog.patterns[3], shadowOf(pattern.getBitmap()).getCreatedFromResId());

        click(R.id.btn_font);
        click(R.id.bg_tab_color);
        pickColor(0xFF336699);
        assertEquals(0xFF336699, ((ColorDrawable) EditorActivity.previewImage.getBackground()).getColor());
        assertEquals(View.GONE, EditorActivity.menuLayout.getVisibility());

        click(R.id.btn_font);
        // The distinct 37 by 23 size proves the picked file, not a catalog image, reached the
        // preview.
        pick(R.id.bg_tab_gallery, image("a.png", 37, 23));
        assertEquals(View.GONE, EditorActivity.menuLayout.getVisibility());
        assertEquals(37, previewBitmap().getWidth());
        assertEquals(23, previewBitmap().getHeight());

        // The second button also loads into the preview and adds no sticker.
        pick(R.id.btn_shadow, image("b.png", 41, 29));
        assertEquals(41, previewBitmap().getWidth());
        assertEquals(29, previewBitmap().getHeight());
        assertTrue(com.xiaopo.flying.logoSticker.StickerView.stickers.isEmpty());

        // A cancelled pick shows a toast and keeps the earlier 41-pixel-wide image.
        pick(R.id.btn_shadow, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(41, previewBitmap().getWidth());
    }

    @Test
    public void gradientTabAppliesColoursTypeAndRadiusToBackground() {
        click(R.id.btn_font);
        click(R.id.bg_tab_gradient);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gradient_panel).getVisibility());
        // The two colour buttons each open a colour dialog, giving the gradient its first and
        // second colours in that order.
        click(R.id.iconic_two);
        pickColor(0xFFFF0000);
        click(R.id.iconic_three);
        pickColor(0xFF0000FF);
        // Going by the asserts below, this button selects radial, and the seek bar's progress
        // becomes the radius in pixels.
        click(R.id.iconic_five);
        ((SeekBar) activity.findViewById(R.id.iconic_six)).setProgress(150);
        // Nothing reaches the background until this button applies the gradient.
        click(R.id.icon_five);
        GradientDrawable gradient = (GradientDrawable) EditorActivity.backgroundImage.getBackground();
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, gradient.getColors());
        assertEquals(GradientDrawable.RADIAL_GRADIENT, gradient.getGradientType());
        assertEquals(150f, gradient.getGradientRadius(), 0f);
        assertEquals(View.GONE, EditorActivity.menuLayout.getVisibility());

        // Reopened, the tab keeps the chosen colours; linear is applied as linear.
        click(R.id.btn_font);
        click(R.id.bg_tab_gradient);
        // Going by the asserts below, this button selects linear.
        click(R.id.iconic_four);
        click(R.id.icon_five);
        gradient = (GradientDrawable) EditorActivity.backgroundImage.getBackground();
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, gradient.getColors());
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());
    }

    @Test
    public void overlayStripSetsOverlayAlphaAndRemove() {
        // Opens the overlay panel, whose horizontal strip holds the overlay thumbnails.
        click(R.id.btn_align);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.opa_panels).getVisibility());
        // The 31st overlay lies past the strip's end until a drag scrolls it in.
        item(R.id.overlay_list, 30, R.id.thumb_image);
        RecyclerView strip = activity.findViewById(R.id.overlay_list);
        // A left edge at or past the strip's width proves item 30 starts off screen.
        assertTrue(strip.getChildAt(30).getLeft() >= strip.getWidth());
        // Dragging left by the item's left offset brings item 30 near the strip's start.
        EditorLogoTest.drag(strip, -strip.getChildAt(30).getLeft(), 0);
        EditorLogoTest.tapItem(strip, 30);
        assertEquals(FontCatalog.overlayImages[30], shadowOf(EditorActivity.backgroundImage.getDrawable()).getCreatedFromResId());
        ((SeekBar) activity.findViewById(R.id.seekbarSize)).setProgress(80);
        // Progress maps straight to the image alpha, so 80 of 0 to 255 gives an alpha of 80.
        assertEquals(80, EditorActivity.backgroundImage.getImageAlpha());
        click(R.id.overlay_remove);
        // Remove leaves a BitmapDrawable in place but with a null bitmap.
        assertNull(((BitmapDrawable) EditorActivity.backgroundImage.getDrawable()).getBitmap());
    }
}
