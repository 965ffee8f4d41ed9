/*
 * Drives SaveWork's grid and the ShowSave screen, using PNGs written into MyWorks by
 * SaveShareTest's png helper. The grid helper lays out the window before looking up the
 * RecyclerView. open taps one row's snapshot view and builds ShowSave from the intent SaveWork
 * started. Since the order of SaveWork.savedFiles is not assumed, the tests read the tapped file
 * back from that list. savedFiles and selectedIndex are static on SaveWork and are reset after
 * each test.
 */
package com.RaltaRa.LogoMaker3D.SavedWorking;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static com.RaltaRa.LogoMaker3D.SaveShareTest.click;
import static com.RaltaRa.LogoMaker3D.SaveShareTest.layout;
import static com.RaltaRa.LogoMaker3D.SaveShareTest.png;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The saved works list and the saved work screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedWorksTest {

    @After
    public void reset() {
        SaveWork.savedFiles = null;
        SaveWork.selectedIndex = 0;
    }

    /**
     * Layout comes first because the RecyclerView has no item views before it.
     */
    static RecyclerView grid(SaveWork works) {
        layout(works);
        return works.findViewById(R.id.recycle_view);
    }

    /** Taps the index-th work in the list and opens the ShowSave it starts. */
    static ShowSave open(SaveWork works, int index) {
        // index counts attached item views; with this few works all of them fit at 480x800, so it
        // matches the list position.
        grid(works).getChildAt(index).findViewById(R.id.snapshot).performClick();
        Intent next = shadowOf(works).getNextStartedActivity();
        assertEquals(ShowSave.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShowSave.class, next).setup().get();
    }

    /** An empty folder shows the empty view whose button opens the editor; works fill a two-column grid. */
    @Test
    public void listsWorksInTwoColumns() throws Exception {
        SaveWork empty = Robolectric.buildActivity(SaveWork.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
        assertEquals(0, grid(empty).getChildCount());
        // The empty view's Create button opens the editor.
        click(empty, "Create");
        assertEquals(EditorActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        png("a.png", 10, 10, Color.RED);
        png("b.png", 10, 10, Color.GREEN);
        png("c.png", 10, 10, Color.BLUE);
        SaveWork works = Robolectric.buildActivity(SaveWork.class).setup().get();
        assertEquals(View.GONE, works.findViewById(R.id.empty).getVisibility());
        RecyclerView grid = grid(works);
        assertEquals(3, grid.getChildCount());
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        // Three works pin the two-column layout: the first and second share a row, the second sits
        // to the right of the first, and the third wraps to the next row under the first.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
    }

    /** Tapping a work opens ShowSave showing that file. */
    @Test
    public void tapOpensWork() throws Exception {
        png("a.png", 30, 20, Color.RED);
        png("b.png", 50, 40, Color.GREEN);
        SaveWork works = Robolectric.buildActivity(SaveWork.class).setup().get();
        ShowSave show = open(works, 1);
        // The expected width and colour are chosen from the tapped file's name, since the list
        // order is not fixed here: a.png gives 30 and red, b.png gives 50 and green.
        File tapped = (File) SaveWork.savedFiles.get(1);
        BitmapDrawable shown = (BitmapDrawable) show.previewImage.getDrawable();
        assertEquals(tapped.getName().equals("a.png") ? 30 : 50, shown.getBitmap().getWidth());
        assertEquals(tapped.getName().equals("a.png") ? Color.RED : Color.GREEN, shown.getBitmap().getPixel(3, 3));
    }

    /** Share sends the work as a content URI that opens through the app's FileProvider. */
    @Test
    public void shareSendsProviderUri() throws Exception {
        File file = png("a.png", 12, 12, Color.RED);
        ShowSave show = open(Robolectric.buildActivity(SaveWork.class).setup().get(), 0);
        click(show, "Share");
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read-grant flag is what lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.RaltaRa.LogoMaker3D.provider/files/MyWorks/a.png", uri.toString());
        // Reading through the content resolver shows the URI resolves to the same bytes as the
        // file on disk.
        try (InputStream in = show.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    /** Delete asks first; Cancel keeps the file, Delete removes it and the list shows one fewer. */
    @Test
    public void deleteAsksThenRemoves() throws Exception {
        png("a.png", 10, 10, Color.RED);
        png("b.png", 10, 10, Color.GREEN);
        // The controller is kept so SaveWork can be stopped while ShowSave is on top and brought
        // back later, as when returning from the work.
        ActivityController<SaveWork> controller = Robolectric.buildActivity(SaveWork.class).setup();
        ShowSave show = open(controller.get(), 0);
        controller.pause().stop();
        // Index 0 is the file open(…, 0) showed.
        File file = (File) SaveWork.savedFiles.get(0);

        click(show, "Delete");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // text_no is the Cancel choice: the dialog closes and the file and screen stay.
        dialog.findViewById(R.id.text_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(show.isFinishing());

        click(show, "Delete");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());
        assertTrue(show.isFinishing());

        // Restarting and resuming SaveWork must drop the deleted work, leaving one row out of the
        // two.
        controller.restart().resume();
        assertEquals(1, grid(controller.get()).getChildCount());
    }
}
