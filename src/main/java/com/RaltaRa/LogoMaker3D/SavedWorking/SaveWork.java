/*
 * Lists the saved logo files as a two-column grid and loads a native ad into the page. An
 * empty-state view appears when the work directory has no files. The file list is kept in the
 * static savedFiles, and ShowSave reads it together with selectedIndex to find the file to preview
 * or share, so this screen must have filled it first. onResume tells the adapter to redraw, so the
 * grid is refreshed whenever the screen returns to the front.
 */
package com.RaltaRa.LogoMaker3D.SavedWorking;

import runnables.AdLoadTask;

import app.editor.ErrorHandler;

import app.compat2.ComponentAdapter;

import catalog.FontCatalog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RaltaRa.LogoMaker3D.EditorActivity;
import com.RaltaRa.LogoMaker3D.R;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.g8;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import adrequest.AdRequestBuilder;

import app.common.ActionHelper;

import adloader.AdLoaderBuilder;
import adloader.AdLoader;
import adloader.NativeAdOptions;

import options.OptionsBuilder;

import adclient.AdRequest;
import adclient.ParcelWrapper;
import adclient.AdSettings;
import adclient.AdRequestFactory;

import util.Executors;
import util.Logger;

import app.ui.GalleryAdapter;

public class SaveWork extends BaseActivity {


    /**
     * A raw list of File objects, replaced with a fresh list on each onCreate, so its order is
     * whatever listFiles returns.
     */
    public static ArrayList savedFiles ;
    /**
     * Index into savedFiles that ShowSave uses; this class never assigns it, and it must be in
     * range when ShowSave opens.
     */
    public static int selectedIndex;


    public GalleryAdapter adapter;
    public RecyclerView recyclerView;

    public LinearLayout emptyView;

    public void gotoCreate(View view) {
        startActivity(new Intent(this, EditorActivity.class));
        // finish removes this gallery from the back stack, so leaving the editor does not return
        // here.
        finish();
    }

    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.RaltaRa.LogoMaker3D.R.layout.activity_save_work);
        emptyView = (LinearLayout) findViewById(R.id.empty);
        // Kept hidden until the directory scan below decides whether any files exist.
        emptyView.setVisibility(View.GONE);

        topAdContainer = findViewById(R.id.top_ad_container);
        bottomAdContainer = findViewById(R.id.bottom_ad_container);

        AdLoaderBuilder builder = new AdLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");

        builder.setNativeListener(new ActionHelper(10, this));

        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.enabled=true;
        NativeAdOptions adOptions = new NativeAdOptions(optionsBuilder);
        try {
            // A RemoteException while passing options is only logged, and the loader is still
            // built and used.
            builder.manager.setNativeOptions(new d9(4, false, -1, false, 1, new ParcelWrapper(adOptions), false, 0, 0,
                    false, 1 - 1));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        builder.setAdListener(new ErrorHandler(3,this));

        AdLoader adLoader = builder.build();

        AdRequestBuilder builder1 = new AdRequestBuilder();
        builder1.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(builder1);

        Context context = adLoader.context;
        g8.a(context);
        // When both flags are on, the load is posted to the main executor as an AdLoadTask.
        // Otherwise it runs here directly, and a RemoteException is logged instead of thrown.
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



        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && FontCatalog.shouldShowRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            FontCatalog.shouldShowRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
        }
        recyclerView= findViewById(R.id.recycle_view);

        GridLayoutManager layoutManager1 = new GridLayoutManager(2);
        recyclerView.setLayoutManager(layoutManager1);

        // The work directory sits in app-private storage and is named by a string resource; it is
        // created on first use.
        File file =  new File(getFilesDir(), getResources().getString(R.string.work_file_name));
        if (!file.exists()) {
            file.mkdir();

        }
        // Checked again after mkdir, so if creation failed there is no list, no adapter, and the
        // empty view stays hidden.
        if (file.exists()) {

            savedFiles = new ArrayList<>();

            for (File listFile : file.listFiles()) {

                savedFiles.add(listFile);

            }
            // An existing but empty directory shows the empty-state view instead of a blank grid.
            if (savedFiles.isEmpty())
                emptyView.setVisibility(View.VISIBLE);
            else
                emptyView.setVisibility(View.GONE);

            if (savedFiles != null) {
                GalleryAdapter savedFilesAdapter = new GalleryAdapter();
                savedFilesAdapter.items = savedFiles;
                savedFilesAdapter.context = SaveWork.this;
                adapter = savedFilesAdapter;
                recyclerView.setAdapter(savedFilesAdapter);

            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();



        // adapter is null only when the directory could not be created. notifyChanged redraws
        // every item, not just the changed ones.
        if (adapter != null)
            adapter.observable.notifyChanged();

    }
}
