/*
 * Previews one saved logo, chosen from SaveWork.savedFiles by SaveWork.selectedIndex, and offers
 * delete and share. On open it shows MainActivity's shared ad if one is ready, starts a native ad
 * load, then loads the file into an ImageView. Share builds the content URI itself in the way a
 * FileProvider does. It finds the most specific configured root containing the file's canonical
 * path, then encodes the root name plus the rest of the path under the authority package +
 * ".provider". Both actions, and onCreate, depend on SaveWork having filled its static list with
 * selectedIndex in range.
 */
package com.RaltaRa.LogoMaker3D.SavedWorking;

import app.editor.ErrorHandler;

import app.ui.DismissListener;
import app.ui.ActionClickListener;
import app.ui.AppInitializer;

import model.ImageLoader;
import model.ImageRequest;
import model.RequestManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.RaltaRa.LogoMaker3D.MainActivity;
import com.RaltaRa.LogoMaker3D.R;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.g8;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import adrequest.AdRequestBuilder;

import corecompat.PathStrategy;

import adclient.AdRequest;
import adclient.ParcelWrapper;
import adclient.AdSettings;

import app.compat2.ComponentAdapter;

import util.Logger;

import adloader.AdLoaderBuilder;
import adloader.AdLoader;
import adloader.NativeAdOptions;

import runnables.AdLoadTask;

import util.Executors;

import options.OptionsBuilder;

import adclient.AdRequestFactory;

public class ShowSave extends BaseActivity {
    public  static final int defaultValue= 0;
    public ImageView previewImage;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    /**
     * Confirmation dialog. Cancel only dismisses it, and the delete text hands off to
     * ActionClickListener.
     */
    public void Delete(View view) {

        Context context = view.getContext();
        // The confirmation action receives this context through the config object rather than
        // through the dialog.
        AppInitializer config  = new AppInitializer(0);
        config.context = context;

        // Delete confirmation dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558447);
        TextView cancelText = (TextView) dialog.findViewById(2131361992);
        TextView deleteText = (TextView) dialog.findViewById(2131361994);
        cancelText.setOnClickListener(new DismissListener(dialog, 0));
        deleteText.setOnClickListener(new ActionClickListener(config, dialog, 0));
        // Touches outside the dialog do not close it, so only the two text buttons end it.
        dialog.setCanceledOnTouchOutside(false);
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN. The layout values -1 and -2 make the window
        // full width (MATCH_PARENT) and as tall as its content (WRAP_CONTENT).
        dialog.getWindow().setSoftInputMode(3);
        dialog.getWindow().setLayout(-1, -2);
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    public void Share(View B)  {

        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Download App and Design more gaming Logos : "
                                + "https://play.google.com/store/apps/details?id="
                                + getApplicationContext().getPackageName());

        // Must match the authority of the provider declared for this app, or the receiving app
        // cannot open the URI.
        String authority = getApplicationContext().getPackageName() + ".provider";



        // Reads the same static list and index as onCreate, so the share targets the file being
        // previewed.
        File file = (File) SaveWork.savedFiles.get(SaveWork.selectedIndex);
        PathStrategy provider = FileProvider.c(this,authority);

        Uri uri;
        String path;
        try {
            // The canonical path resolves ".." and symbolic links, so the prefix comparison
            // against root paths below cannot be fooled by an indirect path.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                    "Failed to resolve canonical path for " + file);
        }

        // Find the most specific configured root containing the file
        String name = null;
        File file2 = null;
        // The longest matching root wins. For example, with roots a → /d/files and b →
        // /d/files/works, the path /d/files/works/x.png matches both, and b is kept because its
        // path is longer.
        for (Map.Entry<String, File> entry: provider.roots.entrySet()) {
            String root = entry.getValue().getPath();
            if (PathStrategy.isUnderRoot(path, root) && (file2 == null || root.length() > file2.getPath().length())) {
                name = entry.getKey();
                file2 = entry.getValue();
            }
        }

        if (file2 == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }

        String rootPath = file2.getPath();
        // Drops the root and its separator. Root /d/files with path /d/files/works/x.png gives
        // works/x.png. If the root already ends in "/", no extra character is skipped.
        String path2 = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);

        // The root name is fully encoded, while the rest keeps "/" unencoded so segments survive.
        // Name b with rest x y.png gives b/x%20y.png.
        path = Uri.encode(name) + '/' + Uri.encode(path2, "/");
        uri = new Uri.Builder().scheme("content")
                .authority(provider.authority).encodedPath(path).build();


        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);


        shareIntent.setType("image/png");
        // Grants the chosen receiver temporary read access to this content URI; without it, the
        // receiver cannot open the file.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "send"));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.RaltaRa.LogoMaker3D.R.layout.activity_show_save);



        // The googleAd ad takes precedence. The interstitial is shown only if it exists and has
        // finished loading. If neither is ready, only a log line is written.
        Ea googleAd = MainActivity.googleAd;;
        if (googleAd != null) {
            googleAd.b(this);
        } else if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        } else {
            Log.v("Error", "AdLoading");
        }

        topAdContainer = (FrameLayout)findViewById(R.id.top_ad_container);
        bottomAdContainer = (FrameLayout)findViewById(R.id.bottom_ad_container);

        AdLoaderBuilder builder = new AdLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");

        builder.setNativeListener(new ComponentAdapter(12,this));

        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.enabled=true;
        NativeAdOptions adOptions = new NativeAdOptions(optionsBuilder);

        try
        {
            // As in SaveWork, an options failure is only logged and loading goes on.
            builder.manager.setNativeOptions(new d9(4, false, -1, false, 1, new ParcelWrapper(adOptions), false, 0, 0, false, 1 - 1));
        }
        catch (RemoteException e)
        {
            Logger.warn("Failed to specify native ad options", e);
        }

        builder.setAdListener(new ErrorHandler(4, this));

        AdLoader adLoader = builder.build();
        AdRequestBuilder builder1 = new AdRequestBuilder();
        builder1.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(builder1);

        Context context = adLoader.context;
        g8.a(context);
        // Same choice as in SaveWork: with both flags on, the load is posted to the main executor;
        // otherwise it runs here, and a RemoteException is logged.
        if (((Boolean) H8.c.s()).booleanValue() && ((Boolean) AdSettings.instance.flags.get(g8.sb)).booleanValue()) {
            Executors.main.execute(new AdLoadTask(adLoader, adRequest,19, false));
        } else {
            try {
                adLoader.manager.loadAd(AdRequestFactory.create(context,
                        adRequest));
            } catch (RemoteException e) {
                Logger.error("Failed to load ad.", e);
            }
        }



        previewImage= (ImageView) findViewById(R.id.show_image);

        RequestManager requests = ImageLoader.get(this).requestsFor(this);
        File file = (File) SaveWork.savedFiles.get(SaveWork.selectedIndex);
        // The request decodes to a Drawable. Setting model to the File and modelSet to true marks
        // the source as given before into starts the asynchronous load into the ImageView.
        ImageRequest builder2 = new ImageRequest(requests.loader, requests, Drawable.class, requests.context);
        builder2.model = file;
        builder2.modelSet = true;
        builder2.into(previewImage);


    }
}
