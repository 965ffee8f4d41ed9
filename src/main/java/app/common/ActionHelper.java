/*
 * Implements several callback interfaces at once and lets kind choose how setColor behaves. Every
 * method casts target to the type its role needs: EditorClickListener for kinds 2 and 3,
 * TextClickListener for 12, TextEditorState for 11, SaveWork for 10, and the platform
 * ContentInfo.Builder for the builder role. Only setColor checks kind. The other methods depend on
 * target's type alone, so an instance must only be handed to the interface that matches its role,
 * or the cast throws ClassCastException. The colour and palette paths work on the canvas through
 * the static EditorActivity.stickerView and redraw it after each change.
 */
package app.common;

import android.content.ClipData;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ContentInfoCompat;

import ads.AdVideoController;

import app.compat2.ComponentAdapter;
import app.editor.EditorClickListener;
import app.editor.OnItemPositionListener;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;
import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.wx;

import editor.VideoCallbacks;
import editor.text.TextClickListener;
import editor.text.TextEditorState;

import handler.Handler2;

import sticker.BaseSticker;
import sticker.ImageSticker;
import sticker.StickerText;

/**
 * One class serves several roles, chosen by kind: colour picks (2 gradient start, 3 logo tint, 12
 * text shadow), the SaveWork native ad (10), taps on the text palette (11), and, through the
 * (ClipData, int) constructor, the API 31 content-info builder whose payload CommitContentHandler
 * reads.
 */
public final class ActionHelper implements Handler2, wx, OnItemPositionListener, ContentInfoCompat.BuilderCompat {
    /**
     * Read only by setColor. The constructors store it without checking its range.
     */
    public final int kind;
    /**
     * Shared by every role, so its type decides which methods can run: the builder methods need a
     * ContentInfo.Builder, and the listener methods need the object their branch casts to.
     */
    public final Object target;
    /**
     * The input-content info (an InputContentInfoCompat) handed to
     * CommitContentHandler.commitContent.
     */
    public Object payload;

    public ActionHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 marks the builder role. ContentInfo.Builder exists only from API level 31, so this
     * constructor must not run on older devices.
     */
    public ActionHelper(ClipData clip, int source) {
        this(0, new ContentInfo.Builder(clip, source));
    }

    /**
     * Each setter forwards to the wrapped platform builder, so only values set before build()
     * reach the ContentInfo it returns.
     */
    @Override
    public final void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) target).setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        ((ContentInfo.Builder) target).setExtras(extras);
    }

    @Override
    public final Object build() {
        // Each call builds a new ContentInfo from the builder's current values and wraps it in a
        // ComponentAdapter of kind 6.
        return new ComponentAdapter(6, ((ContentInfo.Builder) target).build());
    }

    @Override
    public final void setColor(int color) {
        switch (kind) {
            case 2: {
                // The new start colour is stored on the activity first, so setColors pairs it with
                // the current end colour: picking red while the end is blue gives the gradient
                // {red, blue}.
                EditorActivity activity = ((EditorClickListener) target).activity;
                activity.gradientStartColor = color;
                activity.colorIcon.setBackgroundColor(color);
                activity.borderDrawable.setColors(new int[]{activity.gradientStartColor, activity.gradientEndColor});
                // The same drawable is set again so textIcon draws its new colours, and invalidate
                // forces the redraw.
                activity.textIcon.setBackground(activity.borderDrawable);
                activity.textIcon.invalidate();
                return;
            }
            case 3: {
                BaseSticker sticker = EditorActivity.stickerView.getCurrentSticker();
                // Only an image sticker that has a drawable gets tinted. SRC_IN keeps the
                // drawable's alpha and replaces its colour, so the logo keeps its shape and is
                // filled with the picked colour.
                if (sticker instanceof ImageSticker && sticker.drawable != null) {
                    sticker.drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    EditorActivity.stickerView.invalidate();
                } else {
                    Toast.makeText(((EditorClickListener) target).activity, "Select Logo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Kind 12: the shadow keeps the radius and offsets set by the shadow bars.
                TextEditorState state = ((TextClickListener) target).state;
                state.shadowColor = color;
                if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                    ((StickerText) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(state.shadowRadius, state.shadowDx, state.shadowDy, color);
                    EditorActivity.stickerView.invalidate();
                } else {
                    Toast.makeText(state.context, "Select Text", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** Kind 11: the tapped palette entry (R.array.text_color_lst) colours the current text. */
    @Override
    public final void onItemSelected(int position) {
        TextEditorState state = (TextEditorState) target;
        // A position of -1 or a null colors array, which is the empty-palette case, returns
        // without any change or toast.
        if (position < 0 || state.colors == null) {
            return;
        }
        if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
            StickerText text = (StickerText) EditorActivity.stickerView.getCurrentSticker();
            // A paint with a shader ignores its plain colour, so the shader is cleared first.
            text.textPaint.setShader(null);
            // getColor falls back to 0, a fully transparent colour, when the entry at position is
            // not a colour.
            text.textPaint.setColor(state.colors.getColor(position, 0));
            EditorActivity.stickerView.invalidate();
        } else {
            Toast.makeText(state.context, "Select Text", Toast.LENGTH_SHORT).show();
        }
    }

    /** Kind 10: puts the loaded ad into SaveWork's bottom container, as ShareActivity does. */
    @Override
    public final void populateNativeAd(hc nativeAd) {
        Wj icon = nativeAd.c;
        SaveWork activity = (SaveWork) target;
        // When the screen is going away, the ad is passed to e() and nothing is inflated or
        // attached.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.e();
            return;
        }
        // Inflated with no parent; the view joins bottomAdContainer only at the end of this
        // method.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        // The child views are registered before setNativeAd, so the ad view knows which child
        // shows which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        if (nativeAd.b() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        }
        // A missing body or call to action is set INVISIBLE and keeps its space. A missing icon,
        // further down, is set GONE and collapses.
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
        // Called after every asset view is filled and its visibility is set.
        adView.setNativeAd(nativeAd);
        AdVideoController videoController = nativeAd.g().a();
        if (videoController.hasVideoContent()) {
            // Callbacks are set only when the ad has video content.
            videoController.setVideoCallbacks(new VideoCallbacks(10));
        }
        // The old views are cleared first, so a second load replaces the ad in the container
        // instead of stacking a new one under it.
        activity.bottomAdContainer.removeAllViews();
        activity.bottomAdContainer.addView(adView);
    }
}
