/*
 * Reacts to a failure passed to b, choosing the reaction from the kind fixed at construction.
 * Kinds 0, 1, 3 and 4 hide the bottom ad container of an EditorActivity, ShareActivity, SaveWork
 * or ShowSave screen and create a BannerAd for it; kind 2 hides a BannerAd's own container; every
 * other kind hands the error to a Km object. The target's runtime type must match its kind, or the
 * cast in b throws ClassCastException.
 */
package app.editor;

import android.view.View;
import android.widget.FrameLayout;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.RaltaRa.LogoMaker3D.SavedWorking.ShowSave;
import com.RaltaRa.LogoMaker3D.ShareActivity;
import com.google.android.gms.internal.ads.Km;

import java.util.Objects;

import app.ads.BannerAd;

public final class ErrorHandler extends o1.c {
    /**
     * Any value other than 0 to 4 reaches the Km branch.
     */
    public final int kind;
    public final Object target;


    public ErrorHandler(int kindId, Object owner) {
        kind = kindId;
        target = owner;
    }


    /**
     * Kind 5 selects the Km branch; a null owner throws NullPointerException here instead of later
     * in b.
     */
    public ErrorHandler(Km owner) {
        kind = 5;
        target = Objects.requireNonNull(owner);
    }


    @Override
    public final void b(o1.l_2 error) {
        if (kind == 0) {
            EditorActivity owner = (EditorActivity) target;
            owner.adContainerBottom.setVisibility(View.GONE);

            BannerAd builder = new BannerAd(owner);
            // For d "x", b 3 and c "y" the text reads "domain: x, code: 3, message: y".
            String errorMessage = String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);

        } else if (kind == 1) {
            ShareActivity owner = (ShareActivity) target;
            owner.bottomAdContainer.setVisibility(View.GONE);

            BannerAd builder = new BannerAd(owner);
            String errorMessage = String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);

        } else if (kind == 2) {
            BannerAd owner = (BannerAd) target;
            FrameLayout ad_container = owner.adContainer;
            ad_container.setVisibility(View.GONE);

            String errorMessage = String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);

        } else if (kind == 3) {
            SaveWork owner = (SaveWork) target;
            owner.bottomAdContainer.setVisibility(View.GONE);

            BannerAd builder = new BannerAd(owner);
            String errorMessage = String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);

        } else if (kind == 4) {
            ShowSave owner = (ShowSave) target;
            owner.bottomAdContainer.setVisibility(View.GONE);

            BannerAd builder = new BannerAd(owner);
            String errorMessage = String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);
        } else {
            Km owner = (Km) target;
            owner.F3(Km.E3(error));
        }
    }
}
