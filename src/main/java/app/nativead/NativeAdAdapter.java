/*
 * Shows a single row holding a native ad. Each bind builds a new loader for that row and sends a
 * plain request. Success goes to a ComponentAdapter of kind 5 that holds the row's holder, and
 * failure hides the row.
 */
package app.nativead;

import adclient.AdRequest;
import adclient.AdRequestFactory;

import adloader.AdLoaderBuilder;

import adrequest.AdRequestBuilder;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compat2.ComponentAdapter;

import com.RaltaRa.LogoMaker3D.R;

import nativead.NativeAdHolder;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

import util.Logger;

/**
 * One native-ad row. Binding loads an ad into the row's NativeAdView (ComponentAdapter kind 5) and
 * hides the row when the load fails.
 */
public final class NativeAdAdapter extends RecyclerAdapter {
    public final Context context;

    public NativeAdAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // There is always exactly one row, so bind always gets position 0.
        return 1;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Kept final so the failure callback can still hide the row after bind has returned.
        final View itemView = holder.itemView;
        AdLoaderBuilder builder = new AdLoaderBuilder(context, "ca-app-pub-0000000000000000/0000000000");
        builder.setNativeListener(new ComponentAdapter(5, holder));
        builder.setAdListener(new o1.c() {
            @Override
            public void b(o1.l_2 error) {
                // GONE also frees the space the row took in the list.
                itemView.setVisibility(View.GONE);
            }
        });
        try {
            // A RemoteException is only logged, and the row stays visible and empty.
            builder.build().manager.loadAd(AdRequestFactory.create(context, new AdRequest(new AdRequestBuilder())));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }
    }
}
