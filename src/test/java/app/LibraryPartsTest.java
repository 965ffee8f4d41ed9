/*
 * Robolectric tests for app classes that library code calls rather than the app's screens. They
 * cover saved states through parcels, simple class names and shallow clones, package queries and
 * loaders, component enabling, provider-built components, Base64 signals, web view client swapping
 * and a dynamic proxy handler. Each test builds its objects from the Robolectric application and
 * checks them with plain assertions.
 */
package app;

import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.view.AbsSavedState;
import android.view.ContentInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ContentInfoCompat;

import app.common.ActionHelper;
import app.compat2.ComponentAdapter;
import app.compat2.ComponentEnabler;
import app.text.ClassNames;
import app.ui.AppInitializer;
import app.webview.ContextBoundComponent;
import app.webview.InterceptingWebViewClient;
import app.webview.ProviderFactory;
import app.webview.ProviderSupplier;
import app.webview.ServiceComponent;
import app.webview.SignalGenerator;
import app.webview.WebViewClientTask;

import com.RaltaRa.LogoMaker3D.R;
import com.RaltaRa.LogoMaker3D.ShareActivity;
import com.facebook.ads.internal.dynamicloading.g_2;
import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Wf;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adinfo.SdkInfo;
import adutil.ContextService;
import effect.EffectSettings;
import handler.Handler2;
import loaders.ContextLoader;
import model.CloneableModel;
import parcel.ParcelState;
import proxy.ProxyHandler;
import recycler.SavedState;
import state.StateCreator;
import support.ImageComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The app's library parts whose callers are library code: saved states, class names, models, the initializer, the component enabler, the webview signals and the proxy. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ClassLoader loader = getClass().getClassLoader();

    /**
     * Writes the value as a typed parcelable, then rewinds to position 0; without the rewind,
     * every read would start past the written data.
     */
    static Parcel parcelOf(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void savedStatesRoundTripThroughParcelsByKind() {
        // Kind 0 returns AbsSavedState.EMPTY_STATE only when the parcel holds null; a parcel
        // holding a bundle makes it throw IllegalStateException instead.
        StateCreator emptyStates = new StateCreator(0);
        assertSame(AbsSavedState.EMPTY_STATE, emptyStates.createFromParcel(parcelOf(null), loader));
        Bundle inner = new Bundle();
        inner.putInt("position", 7);
        assertThrows(IllegalStateException.class, () -> emptyStates.createFromParcel(parcelOf(inner)));

        // Wraps a bundle whose position is 7 in a SavedState, then that in a ParcelState, and
        // round-trips each level, so the 7 has to survive two levels of nesting.
        SavedState saved = SavedState.CREATOR.createFromParcel(parcelOf(inner));
        SavedState savedBack = parcelOf(saved).readParcelable(loader);
        assertEquals(7, ((Bundle) savedBack.getSuperState()).getInt("position"));
        ParcelState state = ParcelState.CREATOR.createFromParcel(parcelOf(savedBack));
        ParcelState stateBack = parcelOf(state).readParcelable(loader);
        assertEquals(7, ((Bundle) ((SavedState) stateBack.getSuperState()).getSuperState()).getInt("position"));
        // newArray has to return arrays of the exact element type, not Parcelable arrays.
        assertEquals(SavedState[].class, SavedState.CREATOR.newArray(2).getClass());
        assertEquals(ParcelState[].class, ParcelState.CREATOR.newArray(2).getClass());
    }

    @Test
    public void simpleNameAndShallowClone() {
        // The result is the text after the last dot, the whole string when there is no dot, and
        // the empty string when the name ends with a dot.
        assertEquals("Name", ClassNames.simpleName("a.b.Name"));
        assertEquals("Name", ClassNames.simpleName("Name"));
        assertEquals("", ClassNames.simpleName("a.b."));
        CloneableModel model = new CloneableModel();
        model.settings = new EffectSettings();
        // The clone is a new object whose settings field still points at the same EffectSettings,
        // so the copy is shallow.
        CloneableModel copy = model.clone();
        assertNotSame(model, copy);
        assertSame(model.settings, copy.settings);
    }

    @Test
    public void appInitializerQueriesPackagesAndCreatesLoadersByKind() throws Exception {
        // AppInitializer answers package queries for the app's own package; an unknown package
        // name throws NameNotFoundException instead of returning null.
        AppInitializer init = new AppInitializer(app);
        String pkg = app.getPackageName();
        assertEquals(pkg, init.getPackageInfo(0, pkg).packageName);
        assertEquals(pkg, init.getAppInfo(0, pkg).packageName);
        assertEquals(app.getString(R.string.app_name), init.getAppLabel(pkg).toString());
        assertThrows(PackageManager.NameNotFoundException.class, () -> init.getPackageInfo(0, "no.such.app"));
        assertEquals(false, init.isCallerInstantApp());
        // The kind passed to the constructor picks the loader's mode: kind 2 yields mode 0, while
        // the one-argument constructor yields mode 1 bound to the application.
        ContextLoader images = (ContextLoader) new AppInitializer(app, 2).createLoader(null);
        ContextLoader videos = (ContextLoader) init.createLoader(null);
        assertEquals(0, images.mode);
        assertEquals(1, videos.mode);
        assertSame(app, videos.context);
    }

    @Test
    public void componentEnablerDisablesAndEnablesAComponent() {
        // Disabling and then re-enabling ShareActivity are each read back through the package
        // manager's explicit component setting.
        ComponentName share = new ComponentName(app, ShareActivity.class);
        ComponentEnabler.setEnabled(app, ShareActivity.class, false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(share));
        ComponentEnabler.setEnabled(app, ShareActivity.class, true);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(share));
    }

    @Test
    public void providersBuildTheirComponentsByType() {
        // ProviderFactory picks the component by its last argument: kind 0 yields a
        // SignalGenerator holding the application context and the second argument's info field,
        // kind 1 an ImageComponent and kind 2 a ServiceComponent; ProviderSupplier kinds 0 and 1
        // yield a ContextBoundComponent and a ContextService.
        Qf provider = new Qf(app);
        Wf info = new Wf();
        SignalGenerator generator = (SignalGenerator) new ProviderFactory(provider, info, 0).g();
        assertSame(app, generator.context);
        assertSame(info.info, generator.settings);
        assertTrue(new ProviderFactory(provider, info, 1).g() instanceof ImageComponent);
        assertTrue(new ProviderFactory(provider, new AE(), 2).g() instanceof ServiceComponent);
        assertTrue(new ProviderSupplier(provider, 0).g() instanceof ContextBoundComponent);
        assertTrue(new ProviderSupplier(provider, 1).g() instanceof ContextService);
    }

    /**
     * Each signal value is stored Base64-encoded without line breaks, so the helper decodes it
     * before comparing.
     */
    static String decoded(JSONObject signals, String key) throws Exception {
        return new String(Base64.decode(signals.getString(key), Base64.NO_WRAP));
    }

    @Test
    public void signalsAreBuiltOnceAsBase64() throws Exception {
        // The package name and version code come from the package manager, while eid decodes to an
        // empty JSON array here.
        SignalGenerator generator = new SignalGenerator(app, new ArrayList<>(Arrays.asList("b", "c")), new SdkInfo());
        JSONObject signals = generator.getSignals();
        assertEquals(app.getPackageName(), decoded(signals, "pn"));
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode), decoded(signals, "vc"));
        assertEquals("[]", decoded(signals, "eid"));
        // After initialize and a second getSignals, the first JSONObject still holds the same
        // package name, so the signals already built are not rebuilt into it.
        generator.initialize(new WebView(app));
        generator.getSignals();
        assertEquals(app.getPackageName(), decoded(signals, "pn"));
    }

    @Test
    public void clientTaskPutsTheClientInFrontOfTheWebViewsOwn() {
        // Kind 1 does not swap clients at once: it posts the swap to the client's executor, which
        // the test captures in a list so it can run it later.
        WebView webView = new WebView(app);
        WebViewClient own = new WebViewClient();
        webView.setWebViewClient(own);
        InterceptingWebViewClient client = new InterceptingWebViewClient();
        client.webView = webView;
        List<Runnable> posted = new ArrayList<>();
        client.executor = posted::add;
        new WebViewClientTask(client, 1).run();
        assertSame(own, webView.getWebViewClient());
        // Running the posted work installs the intercepting client and keeps the web view's
        // previous client as its delegate.
        posted.get(0).run();
        assertSame(client, webView.getWebViewClient());
        assertSame(own, client.delegate);
        // Kind 0 leaves the delegate set by the earlier swap unchanged.
        new WebViewClientTask(client, 0).run();
        assertSame(own, client.delegate);
    }

    @Test
    public void proxyHandlerForwardsToTheHelperOrRecordsTheMethod() {
        // Kind 0 forwards each interface call to the ActionHelper, so the proxied builder produces
        // a ComponentAdapter whose ContentInfo carries the link URI and the clip's text.
        ActionHelper helper = new ActionHelper(new ClipData("c", new String[]{"text/plain"}, new ClipData.Item("hi")), ContentInfo.SOURCE_INPUT_METHOD);
        ContentInfoCompat.BuilderCompat builder = (ContentInfoCompat.BuilderCompat) Proxy.newProxyInstance(loader, new Class[]{ContentInfoCompat.BuilderCompat.class}, new ProxyHandler(0, helper));
        builder.setLinkUri(Uri.parse("https://example.com/x"));
        ContentInfo info = ((ComponentAdapter) builder.build()).getInfo();
        assertEquals(Uri.parse("https://example.com/x"), info.getLinkUri());
        assertEquals("hi", info.getClip().getItemAt(0).getText());
        // the helper's own exception comes through unwrapped
        Handler2 colour = (Handler2) Proxy.newProxyInstance(loader, new Class[]{Handler2.class}, new ProxyHandler(0, new ActionHelper(2, null)));
        assertThrows(NullPointerException.class, () -> colour.setColor(1));

        // Kind 1 does not forward calls; the assertion reads the invoked method's name back from
        // the recorder.
        g_2 recorder = new g_2();
        Runnable runnable = (Runnable) Proxy.newProxyInstance(loader, new Class[]{Runnable.class}, new ProxyHandler(1, recorder));
        runnable.run();
        // Proxies also route toString through the handler, and with kind 1 it comes back null.
        assertNull(runnable.toString());
        assertEquals("run", recorder.a.getName());
    }
}
