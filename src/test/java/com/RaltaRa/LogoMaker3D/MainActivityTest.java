package com.RaltaRa.LogoMaker3D;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Ve;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adclient.MobileAds;
import update.UpdateService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, run from its buttons with the ad, consent and update stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Exact store URI that both the Rate Us button and the update dialog's positive button open;
     * getDataString is compared to it character for character.
     */
    static final String LISTING = "https://play.google.com/store/apps/details?id=com.RaltaRa.LogoMaker3D";

    /**
     * MobileAds is one instance for the whole process, so without this a previous test's
     * initialized flag and service would still be set. Nulling service lets ensureService build a
     * fresh one, so the initCallback check sees only this run. Nulling interstitialAd means the
     * later assertNotNull proves this start set it.
     */
    @Before
    public void clearSdk() {
        MobileAds ads = MobileAds.getInstance();
        ads.initialized = ads.initializing = false;
        ads.service = null;
        MainActivity.interstitialAd = null;
    }

    /**
     * Ve.status 1 and available version code 0 are the values under which the start-up test
     * expects an ad request and no update flow.
     */
    @After
    public void reset() {
        Ea.localAd = null;
        MainActivity.googleAd = null;
        UpdateService.setAvailableVersionCode(0);
        Ve.status = 1;
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. Only the activity is kept, so
     * these tests cannot step the lifecycle further.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first, pre-order walk, so the list follows the children's order in the hierarchy; the
     * expected label order in the start-up test relies on this.
     */
    static void collect(View view, List<Button> out) {
        if (view instanceof Button) out.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * contentEquals needs the whole label to match exactly, case included. The first match in tree
     * order wins. A missing label fails with its name instead of giving null.
     */
    static Button button(Activity activity, String text) {
        List<Button> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), buttons);
        for (Button b : buttons) if (text.contentEquals(b.getText())) return b;
        throw new AssertionError("no button " + text);
    }

    /**
     * performClick is true only if a click listener ran; getNextStartedActivity takes the oldest
     * intent not yet read and gives null when there is none.
     */
    static Intent click(Activity activity, String text) {
        assertTrue(button(activity, text).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsLoadingForThreeSecondsWithSdkConsentAndUpdateAsked() {
        MainActivity activity = start();
        View loading = activity.findViewById(R.id.rl_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        List<Button> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), buttons);
        List<String> texts = new ArrayList<>();
        for (Button b : buttons) texts.add(b.getText().toString());
        assertEquals(Arrays.asList("Create Logo", "My Works", "Rate Us", "More Apps"), texts);
        assertTrue(MobileAds.getInstance().initialized);
        assertNotNull(MobileAds.getInstance().service.initCallback);
        assertNotNull(MainActivity.interstitialAd);
        // the consent stand-in stored "not required", so ads may be requested
        assertTrue(activity.adRequested.get());
        // no newer version: no update flow
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        // Together these two idles bound the overlay delay: still visible after 2 s, gone after 3
        // s in total.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, loading.getVisibility());
        // the interstitial answered "no fill"
        assertNull(MainActivity.googleAd);
    }

    @Test
    public void loadedInterstitialIsKeptForTheScreens() {
        Ea ad = new Ea();
        Ea.localAd = ad;
        start();
        // Runs the queued main-looper tasks so the ad load callback can store the Ea placed in
        // Ea.localAd.
        shadowOf(getMainLooper()).idle();
        assertSame(ad, MainActivity.googleAd);
    }

    @Test
    public void consentRequiredLeavesAdsUnrequested() {
        // With status 2 the activity must not request ads; reset puts it back to 1.
        Ve.status = 2;
        assertFalse(start().adRequested.get());
    }

    @Test
    public void createOpensEditor() {
        Intent intent = click(start(), "Create Logo");
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void myWorksOpensSaveWork() {
        Intent intent = click(start(), "My Works");
        assertEquals(SaveWork.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void rateUsAndMoreAppsOpenStorePages() {
        MainActivity activity = start();
        Intent rate = click(activity, "Rate Us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(LISTING, rate.getDataString());
        Intent more = click(activity, "More Apps");
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
    }

    @Test
    public void newerVersionStartsFlowAndUnfinishedUpdateAsksUpdateOrExit() {
        // MAX_VALUE is above any installed version code, so an update is always found and the flow
        // starts.
        UpdateService.setAvailableVersionCode(Integer.MAX_VALUE);
        MainActivity activity = start();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        // 123 is the request code of the update flow; each result below must use the same code to
        // reach the activity's handler.
        assertEquals(123, request.requestCode);

        // an accepted update shows nothing
        shadowOf(activity).callOnActivityResult(123, Activity.RESULT_OK, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A cancelled update brings up a dialog that can't be dismissed by back or by tapping
        // outside; its positive button reopens the store listing without finishing.
        shadowOf(activity).callOnActivityResult(123, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available!", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the posted work from the button click run before the started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(LISTING, store.getDataString());
        assertFalse(activity.isFinishing());

        // Result code 1 is Activity.RESULT_FIRST_USER, neither OK nor CANCELED. The negative
        // button of the latest dialog then finishes the activity.
        shadowOf(activity).callOnActivityResult(123, 1, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
