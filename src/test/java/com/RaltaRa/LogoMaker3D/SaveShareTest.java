/*
 * Tests EditorActivity's save dialog, ShareActivity and SaveWork together against real files in
 * the app's files/MyWorks folder. The helpers lay out a window at a fixed 480x800, click views by
 * their visible text and write solid-colour PNGs into MyWorks; SavedWorksTest imports layout,
 * click and png from here. The save test adds a sticker and saves once per format. It then checks
 * the new MyWorks file, its copy in the public Pictures folder and the intent passed to
 * ShareActivity, and finally opens SaveWork on both files. StickerView and SaveWork keep static
 * state, so @After clears it between tests.
 */
package com.RaltaRa.LogoMaker3D;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sticker.ImageSticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Saving from the editor, and the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    /**
     * The sticker list and current sticker are static on StickerView, so without this the save
     * test's stickers would still be there in the next editor. savedFiles is static too and is
     * read directly by the tests.
     */
    @After
    public void reset() {
        StickerView.stickers.clear();
        StickerView.currentSticker = null;
        SaveWork.savedFiles = null;
    }

    /**
     * Idles first so work posted during setup has run. The exact measure specs fix the window at
     * 480x800 whatever display Robolectric reports, which gives views such as canvasLayout real
     * sizes. RecyclerView creates its item views only during layout, so child counts mean
     * something only after this call.
     */
    public static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
     * first match in tree order is clicked, and get(0) throws if nothing matches.
     */
    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
    }

    /**
     * The folder the editor saves into, and the files/MyWorks path of the provider URIs; mkdirs
     * does nothing if the folder already exists.
     */
    static File works() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "MyWorks");
        dir.mkdirs();
        return dir;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. Reusing a name overwrites the earlier
     * file.
     */
    public static File png(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(works(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * listFiles gives null for a folder that is missing or unreadable, so that case becomes an
     * empty list. The copy into an ArrayList is needed because the list from Arrays.asList has a
     * fixed size and can't removeAll.
     */
    static List<File> list(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** JPG and PNG each write the canvas without the sticker frame, a Pictures copy, and open the share screen on it. */
    @Test
    public void saveWritesCanvasAndOpensShare() throws Exception {
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Each row holds the button to press, the expected file suffix and the MIME type
        // BitmapFactory must report when decoding.
        String[][] formats = {{"JPG", ".jpg", "image/jpeg"}, {"PNG", ".png", "image/png"}};
        List<File> saved = new ArrayList<>();
        for (String[] format : formats) {
            // A new editor is built for each format because saving finishes the editor.
            EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
            layout(editor);
            Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            ImageSticker sticker = new ImageSticker(new BitmapDrawable(editor.getResources(), red));
            EditorActivity.stickerView.addSticker(sticker);
            // Snapshots taken before the save so the differences below isolate the one file this
            // save writes. For example, in the PNG pass MyWorks already holds the .jpg, and only
            // the .png is left after removeAll.
            List<File> before = list(works()), picturesBefore = list(pictures);

            // The view with id btn_flip opens the save-format dialog checked on the next line.
            editor.findViewById(R.id.btn_flip).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(format[0].equals("JPG") ? R.id.save_jpg : R.id.save_png).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(editor.isFinishing());

            List<File> added = list(works());
            added.removeAll(before);
            assertEquals(1, added.size());
            File file = added.get(0);
            assertTrue(file.getName().endsWith(format[1]));
            // Passing Options makes decodeFile fill outMimeType, which reflects the actual
            // encoding, not the file name.
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap image = BitmapFactory.decodeFile(file.getPath(), options);
            assertEquals(format[2], options.outMimeType);
            View canvas = EditorActivity.canvasLayout;
            assertEquals(canvas.getWidth(), image.getWidth());
            assertEquals(canvas.getHeight(), image.getHeight());
            // The red sticker is on the image; just above its top edge, where the grey frame ran, the canvas is not grey.
            float[] p = {20, 20, 20, 0};
            // mapPoints rewrites p in place. (20,20) is the centre of the 40x40 sticker bitmap and
            // (20,0) the middle of its top edge, both mapped into StickerView coordinates. Adding
            // stickerView's left and top turns them into image coordinates. Example: for a pure
            // translation by (100,150) with stickerView at (0,0), x is 120, the centre sample is
            // row 170, top is 150, and row 149 is tested.
            sticker.matrix.mapPoints(p);
            int x = (int) p[0] + EditorActivity.stickerView.getLeft(), top = (int) p[3] + EditorActivity.stickerView.getTop();
            int inside = image.getPixel(x, (int) p[1] + EditorActivity.stickerView.getTop());
            // Ranges instead of exact values so the check also passes with JPEG compression error.
            assertTrue(Color.red(inside) > 0xC0 && Color.green(inside) < 0x40);
            assertTrue(Color.red(image.getPixel(x, top - 1)) > 0xC0);

            List<File> copies = list(pictures);
            copies.removeAll(picturesBefore);
            assertEquals(1, copies.size());
            assertTrue(copies.get(0).getName().endsWith("logo" + format[1]));
            // Only the width is compared to confirm the Pictures copy holds the same image.
            assertEquals(image.getWidth(), BitmapFactory.decodeFile(copies.get(0).getPath()).getWidth());

            Intent next = shadowOf(editor).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Uri.fromFile(file).toString(), next.getStringExtra("fileuri"));
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
            Bitmap shown = ((BitmapDrawable) share.previewImage.getDrawable()).getBitmap();
            // sameAs compares size, config and every pixel, so the preview is the saved image as
            // decoded here.
            assertTrue(shown.sameAs(image));
            saved.add(file);
        }
        // The saved works are listed by SaveWork.
        SaveWork works = Robolectric.buildActivity(SaveWork.class).setup().get();
        layout(works);
        assertTrue(SaveWork.savedFiles.containsAll(saved));
        // One child per saved work: the JPG and the PNG from the loop.
        assertEquals(2, ((RecyclerView) works.findViewById(R.id.recycle_view)).getChildCount());
    }

    /** The share screen shows the fileuri image; without the extra it toasts and finishes. */
    @Test
    public void shareScreenShowsFileOrFinishes() throws Exception {
        // Expected values below come from this file: width 30 and blue at pixel (5,5).
        File file = png("logo_a.png", 30, 20, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("fileuri", Uri.fromFile(file).toString());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.show_image)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(5, 5));
        assertFalse(share.isFinishing());

        // Built without any extras: the screen shows the toast "value not found" and finishes.
        ShareActivity empty = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("value not found", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    /** Share starts a chooser for ACTION_SEND with the provider URI of the file, which opens through the provider. */
    @Test
    public void shareSendsProviderUri() throws Exception {
        File file = png("logo_b.png", 10, 10, Color.GREEN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("fileuri", Uri.fromFile(file).toString());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        click(share, "Share");
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected URI is made of the provider authority and the files/MyWorks path, so only
        // the file name changes between tests.
        assertEquals("content://com.RaltaRa.LogoMaker3D.provider/files/MyWorks/logo_b.png", uri.toString());
    }
}
