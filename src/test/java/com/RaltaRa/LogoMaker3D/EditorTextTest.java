/*
 * Drives adding a text sticker and the five text tabs (font, colour, shadow, texture and opacity)
 * from the editor's bottom bar. addText types into the add-text dialog, and current() reads the
 * selected sticker as a StickerText whose textPaint each tab changes. Lists are tapped with
 * EditorLogoTest's touch helper, and colours are picked by clicking OK in the colour dialog's
 * button row. The last test puts a logo in front of the text, so every tool only toasts and leaves
 * the text's paint unchanged. tearDown clears the static sticker and catalog state.
 */
package com.RaltaRa.LogoMaker3D;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import catalog.FontCatalog;
import colorpicker.ColorDialog;
import sticker.ImageSticker;
import sticker.StickerText;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Adding a text sticker and the five text tabs, from the editor's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    /**
     * Rebuilt in setUp for each test.
     */
    private EditorActivity activity;

    @Before
    public void setUp() {
        // Takes the activity through create, start and resume and makes it visible, before the
        // bottom bar is used.
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The sticker list, current sticker and category are static, so they are reset for the
        // next test.
        StickerView.stickers.clear();
        StickerView.currentSticker = null;
        FontCatalog.category = 0;
    }

    /** Types into the add-text dialog opened by the text button and taps Add; returns the dialog. */
    private Dialog addText(String text) {
        activity.findViewById(R.id.btn_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_text_input)).setText(text);
        dialog.findViewById(R.id.add_text_ok).performClick();
        // Runs work posted by the Add handler before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private StickerText current() {
        // Throws ClassCastException when the current sticker is not text, so callers use it only
        // while the text is selected.
        return (StickerText) EditorActivity.stickerView.getCurrentSticker();
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        // Idles so the tab's panel and list are in place before use.
        shadowOf(getMainLooper()).idle();
    }

    /** A user's tap at the centre of item pos of the list. */
    private void tap(int listId, int pos) {
        EditorLogoTest.tapItem(activity.findViewById(listId), pos);
    }

    /** Picks c in the colour dialog the view opens and taps OK. */
    private void pickColour(int buttonId, int c) {
        activity.findViewById(buttonId).performClick();
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        dialog.setColor(c);
        LinearLayout root = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout buttons = (LinearLayout) root.getChildAt(root.getChildCount() - 1);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((Button) buttons.getChildAt(i)).getText().toString().equals("OK")) buttons.getChildAt(i).performClick();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e1_addText() {
        // Empty input shows a toast, keeps the dialog open and adds no sticker.
        Dialog dialog = addText("");
        assertEquals("No Input", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(EditorActivity.stickerView.getCurrentSticker());

        ((EditText) dialog.findViewById(R.id.add_text_input)).setText("Logo");
        // A non-empty text closes the dialog and makes the new sticker current.
        dialog.findViewById(R.id.add_text_ok).performClick();
        assertFalse(dialog.isShowing());
        StickerText text = current();
        assertEquals("Logo", text.text);
        assertTrue(StickerView.stickers.contains(text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_color_panel).getVisibility());

        // The canvas shows the black text inside the sticker's box.
        View canvas = EditorActivity.stickerView;
        // Renders the canvas into a bitmap; native graphics mode is needed for real glyph pixels.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int dark = 0;
        for (int p : pixels) {
            // Counts opaque pixels whose channels are all below 40. More than 50 such pixels means
            // dark text was drawn, not only the background.
            if (Color.alpha(p) == 255 && Color.red(p) < 40 && Color.green(p) < 40 && Color.blue(p) < 40) dark++;
        }
        assertTrue("text drawn: " + dark, dark > 50);
    }

    @Test
    public void e2_font() {
        addText("Logo");
        tab(R.id.text_tab_font);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_font_panel).getVisibility());
        // Expects 67 font items laid out in the list.
        assertEquals(67, ((RecyclerView) activity.findViewById(R.id.text_font_list)).getChildCount());
        tap(R.id.text_font_list, 2);
        Typeface face = current().textPaint.getTypeface();
        assertNotNull(face);
        // Any face but the default shows that the tapped font was applied; reset restores the
        // default.
        assertNotEquals(Typeface.DEFAULT, face);
        activity.findViewById(R.id.text_font_reset).performClick();
        assertEquals(Typeface.DEFAULT, current().textPaint.getTypeface());
    }

    @Test
    public void e3_colour() {
        addText("Logo");
        tab(R.id.text_tab_color);
        tap(R.id.text_color_list, 3);
        // The expected colour is entry 3 of the text colour array, with 0 as a fallback if the
        // entry has none.
        assertEquals(activity.getResources().obtainTypedArray(R.array.text_color_lst).getColor(3, 0), current().textPaint.getColor());
        pickColour(R.id.text_color_pick, 0xFF0000FF);
        assertEquals(0xFF0000FF, current().textPaint.getColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e4_shadow() {
        addText("Logo");
        tab(R.id.text_tab_shadow);
        ((SeekBar) activity.findViewById(R.id.seek_shadow_x)).setProgress(7);
        ((SeekBar) activity.findViewById(R.id.seek_shadow_y)).setProgress(9);
        ((SeekBar) activity.findViewById(R.id.seek_shadow_radius)).setProgress(5);
        // Picking the shadow colour applies it along with the seek bar values set above.
        pickColour(R.id.text_shadow_color_pick, 0xFFFF0000);
        Paint paint = current().textPaint;
        // Progress maps directly to pixels: x 7 becomes dx, y 9 becomes dy, and 5 becomes the
        // radius.
        assertEquals(5f, paint.getShadowLayerRadius(), 0);
        assertEquals(7f, paint.getShadowLayerDx(), 0);
        assertEquals(9f, paint.getShadowLayerDy(), 0);
        assertEquals(0xFFFF0000, paint.getShadowLayerColor());
    }

    @Test
    public void e5_texture() {
        addText("Logo");
        tab(R.id.text_tab_texture);
        RecyclerView list = activity.findViewById(R.id.text_texture_list);
        // Expects 145 texture items laid out in the list.
        assertEquals(145, list.getChildCount());
        list.getChildAt(4).findViewById(R.id.thumb_image).performClick();
        // A texture is applied as a BitmapShader on the text paint; reset removes the shader.
        assertTrue(current().textPaint.getShader() instanceof BitmapShader);
        activity.findViewById(R.id.text_texture_reset).performClick();
        assertNull(current().textPaint.getShader());
    }

    @Test
    public void e6_opacity() {
        addText("Logo");
        tab(R.id.text_tab_opacity);
        SeekBar bar = activity.findViewById(R.id.seek_text_opacity);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.setProgress(120);
        // Progress maps straight to the paint's alpha, so 120 gives 120.
        assertEquals(120, current().textPaint.getAlpha());
    }

    private void assertSelectText(Runnable action) {
        // Clears earlier toasts so one left over from a previous step cannot pass the check.
        ShadowToast.reset();
        action.run();
        assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
    }

    /** With a logo, not a text, current, each text tool only says "Select Text" and the text keeps its colour. */
    @Test
    public void textToolsWithoutTextSelectText() {
        addText("Logo");
        StickerText text = current();
        // The new image sticker becomes current, so the text tools see a logo rather than text.
        EditorActivity.stickerView.addSticker(new ImageSticker(new ColorDrawable(Color.RED)));
        tab(R.id.text_tab_font);
        assertSelectText(() -> tap(R.id.text_font_list, 1));
        assertSelectText(() -> activity.findViewById(R.id.text_font_reset).performClick());
        tab(R.id.text_tab_color);
        assertSelectText(() -> tap(R.id.text_color_list, 1));
        assertSelectText(() -> pickColour(R.id.text_color_pick, Color.BLUE));
        tab(R.id.text_tab_shadow);
        assertSelectText(() -> ((SeekBar) activity.findViewById(R.id.seek_shadow_x)).setProgress(4));
        assertSelectText(() -> pickColour(R.id.text_shadow_color_pick, Color.RED));
        tab(R.id.text_tab_texture);
        RecyclerView list = activity.findViewById(R.id.text_texture_list);
        assertSelectText(() -> list.getChildAt(1).findViewById(R.id.thumb_image).performClick());
        assertSelectText(() -> activity.findViewById(R.id.text_texture_reset).performClick());
        tab(R.id.text_tab_opacity);
        assertSelectText(() -> ((SeekBar) activity.findViewById(R.id.seek_text_opacity)).setProgress(10));
        // The text keeps its default black colour and no shader, so none of the attempts above
        // changed it.
        assertEquals(Color.BLACK, text.textPaint.getColor());
        assertNull(text.textPaint.getShader());
    }
}
