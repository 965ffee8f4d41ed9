/*
 * Shows a just-saved logo whose path comes in the "fileuri" extra, and lets the user share it or
 * rate the app. Like ShowSave, it shows MainActivity's ready ad on open and starts a native ad
 * load. The image is decoded as a Bitmap and handed to ShareBitmapCallback on a callback executor,
 * instead of going straight into the ImageView. Share builds its content URI by string
 * concatenation, so it assumes the file lies directly in the work directory exposed under the
 * provider's "files" path.
 */
package com.RaltaRa.LogoMaker3D;

import runnables.AdLoadTask;

import app.editor.ShareBitmapCallback;
import app.editor.ErrorHandler;

import model.RequestManager;
import model.ImageLoader;
import model.ImageRequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.g8;

import base.BaseActivity;

import java.io.File;

import adrequest.AdRequestBuilder;

import adloader.AdLoaderBuilder;
import adloader.AdLoader;
import adloader.NativeAdOptions;

import adclient.AdRequest;
import adclient.AdRequestFactory;
import adclient.ParcelWrapper;
import adclient.AdSettings;

import app.compat2.ComponentAdapter;

import executors.CallbackExecutors;

import util.Executors;
import util.Logger;

import options.OptionsBuilder;

public class ShareActivity extends BaseActivity {
    /**
     * Set in onCreate from the "fileuri" extra; Share uses only its last path segment.
     */
    public String fileUri = null;
    public  static final int defaultValue= 0;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    public void RateUS(View Button_R){
        Intent browseintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()));
        startActivity(browseintent);
    }





    public void Share(View But) {

        Uri imageUri =
                Uri.parse("content://" + getPackageName() + ".provider" + "/files/"
                + getResources().getString(R.string.work_file_name) +  "/"+ new File(fileUri).getName());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the chooser start the receiver in its own task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"For create more great logos install this application https://play.google.com/store/apps/details?id="+getPackageName());
        shareIntent.setType("*/*");
        startActivity(Intent.createChooser(shareIntent, "Share with"));

    }

    public ImageView previewImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);


        // Same order as ShowSave: googleAd first, then a loaded interstitial, otherwise just a log
        // line.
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

        builder.setNativeListener(new ComponentAdapter(4,this));

        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.enabled=true;
        NativeAdOptions adOptions = new NativeAdOptions(optionsBuilder);

        try
        {
            builder.manager.setNativeOptions(new d9(4, false, -1, false, 1, new ParcelWrapper(adOptions), false, 0, 0, false, 1 - 1));
        }
        catch (RemoteException e)
        {
            Logger.warn("Failed to specify native ad options", e);
        }

        builder.setAdListener(new ErrorHandler(1, this));

        AdLoader adLoader = builder.build();
        AdRequestBuilder builder1 = new AdRequestBuilder();
        builder1.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(builder1);

        Context context = adLoader.context;
        g8.a(context);
        // Same choice as the other screens: post an AdLoadTask to the main executor when both
        // flags are on, otherwise load directly and log a RemoteException.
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



        previewImage = (ImageView) findViewById(R.id.show_image);


        final Intent intent = getIntent();
        // A missing intent or extra shows a toast and closes the screen. The return stops onCreate
        // before fileUri is used, so Share is never reached with a null path.
        if (intent == null) {
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (intent.getStringExtra("fileuri") == null) {
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        fileUri = intent.getStringExtra("fileuri");

        RequestManager requests = ImageLoader.get(this).requestsFor(this);
        // The request decodes to a Bitmap using RequestManager.bitmapOptions; the extra string
        // itself is the model.
        ImageRequest builder2 = new ImageRequest(requests.loader, requests, Bitmap.class, requests.context).apply(RequestManager.bitmapOptions);
        builder2.model = intent.getStringExtra("fileuri");
        builder2.modelSet = true;

        // The decoded bitmap goes to ShareBitmapCallback through the default callback executor,
        // not into previewImage directly, so any display or saving happens in that callback.
        builder2.intoTarget(new ShareBitmapCallback(this),
                builder2, CallbackExecutors.defaultExecutor);
    }
}
