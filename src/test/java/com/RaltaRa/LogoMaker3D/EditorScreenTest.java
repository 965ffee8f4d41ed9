/*
 * Drives back and exit handling, and the bottom native ad slot, on a fresh activity that open()
 * builds for each test. The back test checks that a first back closes an open panel and that later
 * backs raise the exit dialog. No keeps the canvas; Yes finishes the activity and empties the
 * static sticker list. The ad test opens the editor twice, before and after setting
 * AdLoaderBuilder.localAd, and checks what the slot shows. tearDown resets all static ad, sticker,
 * catalog, theme and list state.
 */
package com.RaltaRa.LogoMaker3D;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adloader.AdLoaderBuilder;
import catalog.FontCatalog;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.hc;
import com.xiaopo.flying.logoSticker.StickerView;
import groups.GroupAdapter;
import theme.ThemeState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Back and exit, and the bottom native-ad slot. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {

    @After
    public void tearDown() {
        // localAd is set in the ad test and is static, so it goes back to null here.
        AdLoaderBuilder.localAd = null;
        StickerView.stickers.clear();
        StickerView.currentSticker = null;
        FontCatalog.category = 0;
        ThemeState.selected = 0;
        GroupAdapter.items = null;
        EditorActivity.stickerList = null;
    }

    private static EditorActivity open() {
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Idles after setup so work the activity posted at start, such as filling the ad slot, has
        // run before any assert.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backClosesPanelThenExitDialogLeavesAndClearsCanvas() {
        EditorActivity activity = open();
        // every button of the bottom bar shows its icon from the start
        for (int id : new int[]{R.id.image_text, R.id.image_color, R.id.image_font, R.id.image_align, R.id.image_shadow, R.id.image_flip}) {
            assertNotNull(activity.findViewById(id).getBackground());
        }
        activity.findViewById(R.id.btn_color).performClick();
        // Lays out the screen so the logo list has children to click.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Puts one logo on the canvas, to check later that No keeps it and Yes clears it.
        EditorActivity.stickerList.getChildAt(0).findViewById(R.id.cardImage).performClick();
        assertEquals(1, StickerView.stickers.size());

        activity.findViewById(R.id.btn_color).performClick();
        assertEquals(View.VISIBLE, EditorActivity.toolsLayout.getVisibility());
        // With the tools panel open, back only closes it and shows no dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, EditorActivity.toolsLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With no panel open, back raises the exit dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No dismisses the dialog, leaving the activity running and the sticker in place.
        exit.findViewById(R.id.text_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, StickerView.stickers.size());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Yes finishes the activity and also clears the static stickers and current sticker.
        exit.findViewById(R.id.text_yes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
        assertTrue(StickerView.stickers.isEmpty());
        assertNull(StickerView.currentSticker);
    }

    @Test
    public void bottomAdSlotHidesOnNoFillAndShowsLocalAd() {
        FrameLayout slot = open().findViewById(R.id.ad_container_bottom_slot);
        // With localAd null, the slot is hidden and empty.
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        // Set before the second open so that activity's ad loader uses it.
        AdLoaderBuilder.localAd = new hc("Logo Studio", "Make logos", "Install", null, null, null);
        slot = open().findViewById(R.id.ad_container_bottom_slot);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        // The slot's only child is the ad view built from localAd.
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertEquals("Logo Studio", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Make logos", ((TextView) ad.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) ad.getCallToActionView()).getText().toString());
        // The price view is kept invisible and the icon view is removed from layout.
        assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }
}
