/*
 * Bundles many small adapters into one class: each instance pairs an integer kind with a target
 * object, and each interface method casts target to the type it needs and forwards work to it. The
 * methods cover byte-stream reading, skipping and copying, content-provider queries, scroll
 * helpers, sticker text styling, job id allocation, digest feeding, profile-install result logging
 * and filling native ad views. Only setColor, populateNativeAd, toString and createFactory branch
 * on kind. The other methods assume the constructor supplied a matching target, so calling one on
 * an instance built for another purpose fails with ClassCastException. Both fields are final and
 * are fixed once by a constructor.
 */
package app.compat2;

import loader.AssetProducer;
import loader.Callback;
import loader.FetcherFactory;
import loader.FetcherProvider;
import loader.Listener;
import loader.Producer;
import loader.Request;
import loader.RetryPolicy;
import loader.TaskHolder;
import loader.TaskProducer;

import layout.LayoutHost;
import layout.LayoutParamsCompat;
import layout.Observer;

import util.ExecutorUtil;
import common.Receiver;
import common.LoadTask;
import content.Sink;
import content.Source;
import handler.Handler2;
import lifecycle.Lifecycle;
import widget.ViewHolderCompat;
import codec.Decoder;
import load.DecodeOptions;
import codec.Encoder;
import fetcher.AssetFetcher;
import fetcher.DataFetcher;
import fetcher.ResolverFetcher;
import engine.LoaderImpl;
import engine.LoaderState;
import pool.BufferPool;
import worker.WorkerFactory;
import binding.Binder;
import control.Controller;
import session.Session;
import banner.BannerAd;
import ads.AdUnit;
import ads.AdVideoController;
import sticker.StickerText;
import catalog.FontCatalog;
import adclient.AdRequest;
import preference.PreferenceEntry;
import app.editor.EditorClickListener;
import app.editor.OnItemPositionListener;
import editor.VideoCallbacks;
import editor.text.TextClickListener;
import editor.text.TextEditorState;
import app.webview.AdLoader;
import adloader.AdResult;
import nativead.NativeAdHolder;
import adclient.AdSettings;
import util.Executors;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.SavedWorking.ShowSave;
import com.RaltaRa.LogoMaker3D.ShareActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.wx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;

public final class ComponentAdapter implements Receiver, Lifecycle, Handler2, Source, wx, Gx, Sink, OnItemPositionListener, Session, Listener, Producer, Decoder, Callback, Binder, Controller, Encoder, Observer {

    /**
     * Picks the branch in setColor (2 or otherwise), populateNativeAd (3, 4, 5 or otherwise),
     * toString (6 or otherwise) and createFactory (19, 20, 23 or otherwise). The dedicated
     * constructors set it to 1, 6 or 16, and the int-only constructor stores whatever it is given.
     */
    public final int kind;

    /**
     * The one collaborator the methods work on; its real type follows from the constructor and
     * kind, e.g. a RetryPolicy for kind 21, a 4-byte ByteBuffer for kind 27, or a
     * ContentProviderClient, possibly null, for kind 1.
     */
    public final Object target;

    /**
     * Accepts any pairing as given; nothing here checks that target suits kind.
     */
    public ComponentAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends an ad request either from a background executor or straight from the calling thread.
     * g8.a(context) runs first on both paths, before any flag is read.
     */
    public static void loadAd(Context context, AdUnit adUnit, AdRequest adRequest) {
        g8.a(context);
        // The background path is taken only when both boolean flags are true; if either is false,
        // control falls through to Bc on the calling thread.
        if (((Boolean) H8.j.s()).booleanValue()) {
            if (((Boolean) AdSettings.instance.flags.get(g8.sb)).booleanValue()) {
                // LoadTask carries the context, unit and request along with its own discriminator
                // 4, so the load runs on Executors.background and this method returns at once
                // without reaching Bc.
                Executors.background.execute(new LoadTask(context, adUnit, adRequest, 4));
                return;
            }
        }
        new Bc(context, 0, adUnit.id).n(adRequest);
    }

    /**
     * Reads one byte from the wrapped InputStream, returning -1 at end of stream as
     * InputStream.read does.
     */
    @Override
    public final int readByte() throws java.io.IOException {
        return ((InputStream) this.target).read();
    }

    /**
     * Aborts any running scroll animation on the wrapped view; fling calls this before it starts a
     * new one so the two animations do not overlap.
     */
    @Override
    public final void stopScroll() {
        ((NestedScrollView) this.target).mScroller.abortAnimation();
    }

    /**
     * Applies the font at position in FontCatalog.fonts to the selected text sticker. An index
     * outside the array, or an asset that fails to load, throws inside the try and is only
     * printed, leaving the sticker unchanged.
     */
    @Override
    public final void onItemSelected(int position) {
        Context context = ((TextEditorState) this.target).context;
        try {
            // When the current sticker is not a StickerText, or there is none, nothing is styled
            // and the user gets a short Select Text toast.
            if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                Typeface font = Typeface.createFromAsset(context.getAssets(), FontCatalog.fonts[position]);
                ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setTypeface(font);
                StickerText stickerText = (StickerText) EditorActivity.stickerView.getCurrentSticker();
                // Runs after the typeface changes, so the sticker is measured with the new font
                // before invalidate asks for a redraw.
                stickerText.resizeText();
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands out a job id in 0..maxId and stores the id to use next. Example with maxId 10: stored
     * 5 returns 5 and stores 6; stored 12 stores 13 first, then 1, and returns 0. A missing value
     * counts as 0, so it returns 0 and stores 1.
     */
    public final int nextJobId(int maxId) {
        // The class-wide lock serializes callers across every instance in the process, so two
        // callers cannot read the same stored id.
        synchronized (ComponentAdapter.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.target;
            // c() here and f() in the finally enclose the read and the write, so f() runs even
            // when either of them throws.
            workDatabase.c();
            int currentId;
            try {
                Long storedId = workDatabase.j().v("next_job_scheduler_id");
                // A missing stored value counts as 0, so the very first call hands out id 0.
                currentId = storedId != null ? storedId.intValue() : 0;
                int nextId = 0;
                // At Integer.MAX_VALUE the next id wraps to 0 instead of overflowing to a negative
                // number.
                if (currentId != Integer.MAX_VALUE) {
                    nextId = 1 + currentId;
                }
                workDatabase.j().y(new PreferenceEntry("next_job_scheduler_id", nextId));
                workDatabase.h();
            } finally {
                workDatabase.f();
            }
            // An id outside 0..maxId restarts the sequence
            int result = 0;
            // Only an id inside the caller's range is handed out; anything else, e.g. MAX_VALUE
            // with maxId 100, returns 0 and restarts the stored sequence.
            if (currentId >= 0 && currentId <= maxId) {
                result = currentId;
            } else {
                // This reset write comes after f() has already run, outside the section that c()
                // and f() enclose.
                workDatabase.j().y(new PreferenceEntry("next_job_scheduler_id", 1));
            }
            return result;
        }
    }

    /**
     * Builds the banner from the loader's own adUnitId, the format string BANNER and a fresh empty
     * Bundle, with every other argument null or 0. It returns whatever unwrap() yields on the
     * response, cast to BannerAd.
     */
    @Override
    public final BannerAd getBannerAd() {
        AdLoader adLoader = (AdLoader) this.target;
        Bundle bundle = new Bundle();
        return (BannerAd) adLoader.createBannerAd(adLoader.adUnitId, null, "BANNER", null, null, 0, null, bundle, null).response.unwrap();
    }

    /**
     * This getter and getFlags, getSource and getInfo serve kind 6, whose constructor stores a
     * non-null ContentInfo as target.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Feeds the key bytes and then the value as four big-endian bytes into the digest, e.g. 258
     * adds 00 00 01 02 after the key.
     */
    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The 4-byte buffer is shared by every call on this instance, so the rewind, write and
        // array read must not interleave between threads.
        synchronized (byteBuffer) {
            // Rewinds to 0 so that putInt always has room in the 4-byte buffer and overwrites the
            // previous value.
            Buffer bufferPosition = byteBuffer.position(0);
            messageDigest.update(((ByteBuffer) bufferPosition).putInt(num.intValue()).array());
        }
    }

    /**
     * Closes the provider client if there is one. A client that is an AutoCloseable is closed, an
     * ExecutorService goes through ExecutorUtil.close, and anything else is released.
     */
    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // The kind-1 constructor can store null when no provider answers the Uri, so close does
        // nothing in that case.
        if (contentProviderClient != null) {
            if (contentProviderClient instanceof AutoCloseable) {
                contentProviderClient.close();
            } else if (contentProviderClient instanceof ExecutorService) {
                ExecutorUtil.close((ExecutorService) contentProviderClient);
            } else {
                contentProviderClient.release();
            }
        }
    }

    /**
     * Queries the provider with the fixed selection "query = ?" and returns the Cursor, or null
     * when there is no client or the remote call fails.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // selectionArgs supplies the value bound to the single placeholder; the sort order and
            // cancellation signal are both null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Free slots are capacity minus the used count, e.g. 10 - 7 = 3.
     */
    @Override
    public final int getAvailableCount() {
        LayoutHost layoutHost = (LayoutHost) this.target;
        return layoutHost.capacity - layoutHost.getUsedCount();
    }

    /**
     * Each call returns a new ResolverFetcher for the Uri, with 1 as its own discriminator.
     */
    @Override
    public final DataFetcher createFetcher(Uri uri) {
        return new ResolverFetcher((ContentResolver) this.target, uri, 1);
    }

    /**
     * Kind 2 recolours the editor's gradient preview. Every other kind expects a TextClickListener
     * target and recolours the selected text sticker.
     */
    @Override
    public final void setColor(int color) {
        switch (this.kind) {
            case 2: {
                EditorActivity editorActivity = ((EditorClickListener) this.target).activity;
                editorActivity.gradientEndColor = color;
                editorActivity.fontIcon.setBackgroundColor(color);
                // The gradient runs from gradientStartColor to the picked colour.
                editorActivity.borderDrawable.setColors(new int[]{editorActivity.gradientStartColor, editorActivity.gradientEndColor});
                editorActivity.borderDrawable.setGradientRadius(400.0f);
                editorActivity.borderDrawable.setShape(0);
                editorActivity.borderDrawable.setGradientType(0);
                editorActivity.textIcon.setBackground(editorActivity.borderDrawable);
                editorActivity.textIcon.invalidate();
                return;
            }
            default:
                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                        StickerText stickerText = (StickerText) EditorActivity.stickerView.getCurrentSticker();
                        // Clears any shader first; while a shader is set the paint draws it in
                        // place of the plain colour.
                        stickerText.textPaint.setShader(null);
                        StickerText stickerText2 = (StickerText) EditorActivity.stickerView.getCurrentSticker();
                        stickerText2.textPaint.setColor(color);
                        EditorActivity.stickerView.invalidate();
                    } else {
                        // This toast is the only place in this branch that reads target, which is
                        // why it must be a TextClickListener.
                        Toast.makeText(((TextClickListener) this.target).state.context, "Select Text", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Fills a native ad view from nativeAd; which screen and container are used depends on kind.
     * Kinds 3 and 4 and the default inflate a fresh view and swap it in, whereas kind 5 fills a
     * view that a NativeAdHolder already owns.
     */
    @Override
    public final void populateNativeAd(hc nativeAd) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                Wj icon = nativeAd.c;
                EditorActivity activity = (EditorActivity) target;
                // A destroyed, finishing or reconfiguring activity gets no view; the ad goes to
                // nativeAd.e() instead.
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    // A new view is inflated on each call, so every ad gets its own view tree.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(2131558461, null);
                    TextView adLabel = (TextView) adView.findViewById(2131361887);
                    adView.setHeadlineView(adView.findViewById(2131361866));
                    adView.setBodyView(adView.findViewById(2131361864));
                    adView.setCallToActionView(adView.findViewById(2131361865));
                    adView.setIconView(adView.findViewById(2131361863));
                    adView.setPriceView(adView.findViewById(2131361869));
                    adView.setStoreView(adView.findViewById(2131361871));
                    adView.setStarRatingView(adView.findViewById(2131361870));
                    adView.setAdvertiserView(adView.findViewById(2131361862));
                    // A null headline leaves the inflated view's text as it is instead of hiding
                    // the view.
                    if (nativeAd.b() != null) {
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
                    }
                    if (nativeAd.a() == null) {
                        // Missing text assets are INVISIBLE and keep their space. A missing icon is
                        // GONE and collapses.
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.a());
                    }
                    if (nativeAd.f() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.f());
                    }
                    if (icon == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable((Drawable) icon.j);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.h() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.h());
                    }
                    if (nativeAd.j() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.j());
                    }
                    // setNativeAd comes after every asset view is registered and filled.
                    adView.setNativeAd(nativeAd);
                    AdVideoController videoController = nativeAd.g().a();
                    if (videoController.hasVideoContent()) {
                        // The VideoCallbacks argument differs per branch: 0 here, 1, 3 and 5 in
                        // the others.
                        videoController.setVideoCallbacks(new VideoCallbacks(0));
                    }
                    // Clearing the container first keeps at most one ad in it when ads arrive one
                    // after another.
                    activity.adContainerBottom.removeAllViews();
                    activity.adContainerBottom.addView(adView);
                } else {
                    nativeAd.e();
                }
                return;
            }
            // Same steps as kind 3, but for ShareActivity: VideoCallbacks(1) and
            // bottomAdContainer.
            case 4: {
                Wj icon = nativeAd.c;
                ShareActivity activity = (ShareActivity) target;
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(2131558461, null);
                    TextView adLabel = (TextView) adView.findViewById(2131361887);
                    adView.setHeadlineView(adView.findViewById(2131361866));
                    adView.setBodyView(adView.findViewById(2131361864));
                    adView.setCallToActionView(adView.findViewById(2131361865));
                    adView.setIconView(adView.findViewById(2131361863));
                    adView.setPriceView(adView.findViewById(2131361869));
                    adView.setStoreView(adView.findViewById(2131361871));
                    adView.setStarRatingView(adView.findViewById(2131361870));
                    adView.setAdvertiserView(adView.findViewById(2131361862));
                    if (nativeAd.b() != null) {
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
                    }
                    if (nativeAd.a() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.a());
                    }
                    if (nativeAd.f() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.f());
                    }
                    if (icon == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable((Drawable) icon.j);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.h() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.h());
                    }
                    if (nativeAd.j() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.j());
                    }
                    adView.setNativeAd(nativeAd);
                    AdVideoController videoController = nativeAd.g().a();
                    if (videoController.hasVideoContent()) {
                        videoController.setVideoCallbacks(new VideoCallbacks(1));
                    }
                    activity.bottomAdContainer.removeAllViews();
                    activity.bottomAdContainer.addView(adView);
                } else {
                    nativeAd.e();
                }
                return;
            }
            // Fills the holder's existing view in place. There is no lifecycle check, no container
            // swap and no star-rating view, and a media view is wired in.
            case 5: {
                Wj icon = nativeAd.c;
                NativeAdView adView = ((NativeAdHolder) target).adView;
                adView.setMediaView((MediaView) adView.findViewById(2131361867));
                ((TextView) adView.findViewById(2131361887)).setVisibility(View.GONE);
                ((TextView) adView.findViewById(2131361872)).setVisibility(View.VISIBLE);
                adView.setHeadlineView(adView.findViewById(2131361866));
                adView.setBodyView(adView.findViewById(2131361864));
                adView.setCallToActionView(adView.findViewById(2131361865));
                adView.setIconView(adView.findViewById(2131361863));
                adView.setPriceView(adView.findViewById(2131361869));
                adView.setStoreView(adView.findViewById(2131361871));
                adView.setAdvertiserView(adView.findViewById(2131361862));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
                // The media view takes its content from the same g() object that later supplies
                // the video controller.
                adView.getMediaView().setMediaContent(nativeAd.g());
                if (nativeAd.a() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.a());
                }
                if (nativeAd.f() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.f());
                }
                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable((Drawable) icon.j);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.h() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.h());
                }
                if (nativeAd.j() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.j());
                }
                // Unlike the other branches, nativeAd.i() is called here, just before setNativeAd.
                nativeAd.i();
                adView.setNativeAd(nativeAd);
                AdVideoController videoController = nativeAd.g().a();
                if (videoController.hasVideoContent()) {
                    videoController.setVideoCallbacks(new VideoCallbacks(3));
                }
                return;
            }
            // Same steps as kind 3 for a ShowSave target, with VideoCallbacks(5) and its
            // bottomAdContainer.
            default: {
                Wj icon = nativeAd.c;
                ShowSave showSave = (ShowSave) target;
                if (!showSave.isDestroyed() && !showSave.isFinishing() && !showSave.isChangingConfigurations()) {
                    NativeAdView adView = (NativeAdView) showSave.getLayoutInflater().inflate(2131558461, null);
                    TextView adLabel = (TextView) adView.findViewById(2131361887);
                    adView.setHeadlineView(adView.findViewById(2131361866));
                    adView.setBodyView(adView.findViewById(2131361864));
                    adView.setCallToActionView(adView.findViewById(2131361865));
                    adView.setIconView(adView.findViewById(2131361863));
                    adView.setPriceView(adView.findViewById(2131361869));
                    adView.setStoreView(adView.findViewById(2131361871));
                    adView.setStarRatingView(adView.findViewById(2131361870));
                    adView.setAdvertiserView(adView.findViewById(2131361862));
                    if (nativeAd.b() != null) {
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
                    }
                    if (nativeAd.a() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.a());
                    }
                    if (nativeAd.f() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.f());
                    }
                    if (icon == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable((Drawable) icon.j);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.h() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.h());
                    }
                    if (nativeAd.j() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.j());
                    }
                    adView.setNativeAd(nativeAd);
                    AdVideoController videoController = nativeAd.g().a();
                    if (videoController.hasVideoContent()) {
                        videoController.setVideoCallbacks(new VideoCallbacks(5));
                    }
                    showSave.bottomAdContainer.removeAllViews();
                    showSave.bottomAdContainer.addView(adView);
                } else {
                    nativeAd.e();
                }
                return;
            }
        }
    }

    /**
     * The left edge including decoration and margin, e.g. left 100, inset 8 and margin 4 give 88.
     */
    @Override
    public final int getLeftOffset(View view) {
        LayoutParamsCompat layoutParamsCompat = (LayoutParamsCompat) view.getLayoutParams();
        return view.getLeft() - layoutParamsCompat.insets.left - layoutParamsCompat.leftMargin;
    }

    /**
     * Builds a new LoaderImpl on every call from the state's config and executor; nothing is
     * cached.
     */
    @Override
    public final Object createLoader() {
        LoaderState loaderState = (LoaderState) this.target;
        return new LoaderImpl(loaderState.config, loaderState.executor);
    }

    /**
     * Each call returns a new AssetFetcher for the path, with 0 as its own discriminator.
     */
    @Override
    public final DataFetcher createAssetFetcher(android.content.res.AssetManager assetManager, String path) {
        return new AssetFetcher(assetManager, path, 0);
    }

    /**
     * A zero velocity returns false and leaves any running scroll alone. Otherwise the current
     * animation stops before k receives the velocity truncated to int, e.g. 1500.7 becomes 1500.
     */
    @Override
    public final boolean fling(float velocity) {
        if (velocity == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.target).k((int) velocity);
        return true;
    }

    // Reads two bytes, high byte first
    @Override
    public final int readUnsignedShort() throws java.io.IOException {
        InputStream inputStream = (InputStream) this.target;
        // The first byte is moved into bits 8 to 15, e.g. bytes 0x12 then 0x34 give 0x1200 | 0x34
        // = 4660.
        int high = (inputStream.read() << 8) & 65280;
        return (inputStream.read() & 255) | high;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Only logs a fixed diagnostic line; nothing else changes.
     */
    @Override
    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Casts the result to AdResult and passes it to C1 on the target.
     */
    @Override
    public final void attachListener(Object result) {
        ((Lj) this.target).C1((AdResult) result);
    }

    @Override
    public final ContentInfo getInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Logs the install result under its name and then stores code on the receiver. Codes 0 and 9
     * and any unlisted code log an empty message.
     */
    @Override
    public final void reportResult(int code, Object error) {
        String message;
        switch (code) {
            case 0:
                message = "";
                break;
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors together with the throwable; every other code
        // is a debug line without it.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * This and getItemCount read the wrapped LayoutHost directly.
     */
    @Override
    public final View getChildAt(int index) {
        return ((LayoutHost) this.target).childAt(index);
    }

    /**
     * Skips up to count bytes and returns how many were really skipped. A negative count skips
     * nothing and returns 0.
     */
    @Override
    public final long skip(long count) throws java.io.IOException {
        InputStream inputStream = (InputStream) this.target;
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = inputStream.skip(remaining);
            // skip() may return 0 before the end, so one byte is read to tell a stall from end of
            // stream; a byte read counts as one skipped.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        // E.g. count 10 on a stream with 4 bytes left ends with remaining 6 and returns 4.
        return count - remaining;
    }

    @Override
    public final int getItemCount() {
        return ((LayoutHost) this.target).size();
    }

    /**
     * Kind 6 prints the wrapped ContentInfo inside ContentInfoCompat{...}; every other kind uses
     * the Object default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo) this.target);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * The right edge including decoration and margin, e.g. right 300, inset 8 and margin 4 give
     * 312.
     */
    @Override
    public final int getRightOffset(View view) {
        LayoutParamsCompat layoutParamsCompat = (LayoutParamsCompat) view.getLayoutParams();
        return view.getRight() + layoutParamsCompat.insets.right + layoutParamsCompat.rightMargin;
    }

    // Copies the stream into the file through a pooled buffer
    @Override
    public final boolean encodeStream(Object data, File file, DecodeOptions encodeOptions) {
        InputStream inputStream = (InputStream) data;
        BufferPool bufferPool = (BufferPool) this.target;
        // Borrows a 64 KiB array from the pool, which the finally block returns on every path.
        byte[] buffer = bufferPool.acquire(65536, byte[].class);
        boolean success = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Closing inside the try counts a failed flush or close as failure; the second close
            // in finally has no effect on a FileOutputStream that is already closed.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.release(buffer);
        }
        return success;
    }

    /**
     * The compat scroll factor comes back negated.
     */
    @Override
    public final float getScrollFactor() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    /**
     * Wraps the throwable's message, which may be null, in a cy with 6 and passes it to z1 while
     * holding the target's lock.
     */
    @Override
    public final void onError(Throwable throwable) {
        Lj lj = (Lj) this.target;
        String message = throwable.getMessage();
        synchronized (lj) {
            lj.z1(new cy(message, 6));
        }
    }

    /**
     * Kind 19 passes this adapter to an AssetProducer and kind 23 passes it to a FetcherFactory.
     * Kind 20 wraps the TaskHolder target, and every other kind builds a WorkerFactory from the
     * target.
     */
    @Override
    public final FetcherProvider createFactory(Request request) {
        switch (this.kind) {
            case 19:
                return new AssetProducer((AssetManager) this.target, 0, this);
            case 20:
                return new TaskProducer(1, (TaskHolder) this.target);
            case 23:
                return new FetcherFactory(this);
            default:
                // The default branch needs target to be another ComponentAdapter, as the kind-24
                // constructor provides.
                return new WorkerFactory((ComponentAdapter) this.target);
        }
    }

    /**
     * Builds the target from kind alone: 21, 24 and 27 are special, and any other kind gets
     * TaskHolder(7).
     */
    public ComponentAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                // Stores RetryPolicy(2, 500L); a kind-24 adapter wraps a kind-21 adapter, so it
                // reaches this policy through its target.
                this.target = new RetryPolicy(2, 500L);
                return;
            case 24:
                this.target = new ComponentAdapter(21);
                return;
            case 27:
                // Four bytes hold exactly one int, which updateDigest writes for each value.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new TaskHolder(7);
                return;
        }
    }

    /**
     * The unstable client may be null, which close and query both tolerate.
     */
    public ComponentAdapter(Context context, Uri uri) {
        this.kind = 1;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ComponentAdapter(ContentInfo contentInfo) {
        this.kind = 6;
        // getClass() throws NullPointerException on a null argument, so a kind-6 adapter never
        // holds a null target.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public ComponentAdapter(TextView textView) {
        // Kind 16 wraps the TextView in a ViewHolderCompat rather than storing the view itself.
        this.kind = 16;
        this.target = new ViewHolderCompat(textView);
    }
}
