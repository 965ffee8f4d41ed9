/*
 * Acts as the launch screen. It starts the Mobile Ads SDK once per process, loads interstitials,
 * asks the update service for update info, shows a loading overlay, and requests a consent update
 * before marking ads as requestable. The static interstitialAd and googleAd fields are read by
 * ShowSave and ShareActivity, which show whichever ad is ready when they open, so those screens
 * depend on this onCreate having run first. Update info is handed to a CommitContentHandler
 * listener. When an activity result with request code 123 comes back not OK, a dialog that cannot
 * be cancelled offers Exit or Update. Button handlers open the editor, the saved-work gallery or
 * store pages.
 */
package com.RaltaRa.LogoMaker3D;

import runnables.DelayedTask;

import alert.AlertBuilder;

import app.editor.ActivityHolder;
import app.editor.ActivityRef;
import app.editor.CommitContentHandler;
import editor.DialogClickListener;

import app.interstitial.FacebookInterstitialListener;
import app.interstitial.InterstitialLoader;

import logging.PlayLogger;

import options.LoaderState;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.Bf;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.ym;

import consent.ConsentInfo;
import consent.ConsentManager;

import base.AlertParams;
import base.BaseActivity;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutor;
import tasks.TaskListener;
import tasks.Tasks;

import update.AppUpdateManager;
import update.AppUpdateManagerFactory;
import update.UpdateRequestTask;
import update.UpdateService;

import handlers.HandlerHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import errors.ApiException;

import config.AdConfig;

import consentrequest.RequestHolder;

import adclient.AdSettings;
import adclient.AdTracker;
import adclient.InitTask;
import adclient.MobileAds;

import util.Executors;
import util.Logger;

public class MainActivity extends BaseActivity {

    public final String TAG = "MainActivity";

    /**
     * Only loadAds writes this flag, and only to true, when the consent state allows ad requests;
     * nothing here resets it.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    /**
     * Static so other activities can reach it; it holds the instance created by the latest
     * MainActivity onCreate.
     */
    public static InterstitialAd interstitialAd;
    /**
     * ShowSave and ShareActivity show this ad in preference to interstitialAd when it is non-null;
     * this file only declares it.
     */
    public static Ea googleAd;

    /**
     * Static so it can be reached without an activity reference; onCreate makes it visible on
     * every launch.
     */
    public static RelativeLayout loadingLayout;

    public void RateUS(View Button_R)
    {

        // Uses the running app's own package name, so the link always points at this build's store
        // listing.
        Intent browseintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()));
        startActivity(browseintent);
    }

    public void lololo(View view)
    {
        Intent intent = new Intent(MainActivity.this,EditorActivity.class);
        startActivity(intent);

    }
    public void moreApps(View B)
    {
        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(browseIntent);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results tagged 123 get the update prompt; any other request code gets only the
        // superclass handling.
        if (requestCode == 123)
        {
            if (resultCode != Activity.RESULT_OK)
            {
                AlertBuilder alertDialogBuilder = new AlertBuilder(this);
                AlertParams params = alertDialogBuilder.params;

                params.iconId = R.drawable.ic_cloud_download_75dp;
                // Setting Dialog Title
                params.title = "Update Available!";
                // Setting Dialog Message
                params.message = "A new version of the app is available. Please update to continue.";
                // The user cannot dismiss the dialog and must choose. DialogClickListener gets 0
                // for Exit and 1 for Update, and that number selects its action.
                params.cancelable = false;
                params.negativeText = "Exit";
                params.negativeListener = new DialogClickListener(this, 0);
                params.positiveText = "Update";
                params.positiveListener = new DialogClickListener(this, 1);
                alertDialogBuilder.create().show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK unless it is already initialized or initializing
        ActivityRef initListener = new ActivityRef(this);
        // The state check and the setting of initializing happen together under lock, so only one
        // caller starts initialization. A caller that arrives mid-initialization is queued as a
        // listener. One that arrives after completion just gets reportInitialized.
        MobileAds mobileAds = MobileAds.getInstance();
        boolean startInitialization = false;
        synchronized (mobileAds.lock) {
            if (mobileAds.initializing) {
                mobileAds.listeners.add(initListener);
            } else if (mobileAds.initialized) {
                mobileAds.reportInitialized();
                Log.d(TAG, "Mobile Ads SDK initialized.");
            } else {
                mobileAds.initializing = true;
                mobileAds.listeners.add(initListener);
                startInitialization = true;
            }
        }
        // Service setup runs outside lock but under serviceLock, so concurrent callers queue as
        // listeners instead of waiting on the slower setup.
        if (startInitialization) {
            synchronized (mobileAds.serviceLock) {
                try {
                    mobileAds.ensureService(this);
                    mobileAds.service.setInitCallback(new ym(1, mobileAds));
                    mobileAds.service.setAdapterFactory(new ib());
                } catch (RemoteException e) {
                    // A RemoteException here is only logged; initialization still goes on to the
                    // thread choice below.
                    Logger.warn("MobileAdsSettingManager initialization failed", e);
                }
                g8.a(this);
                // Picks where initialization runs. If H8.a and the rb flag are both true, it runs
                // on the background executor. Otherwise, if H8.b and rb are true, it is posted to
                // the main executor. Otherwise it runs synchronously on the calling thread, which
                // is the UI thread here.
                if ((Boolean) H8.a.s() && (Boolean) AdSettings.instance.flags.get(g8.rb)) {
                    Logger.debug("Initializing on bg thread");
                    Executors.background.execute(new InitTask(mobileAds, 0));
                } else if ((Boolean) H8.b.s() && (Boolean) AdSettings.instance.flags.get(g8.rb)) {
                    Executors.main.execute(new InitTask(mobileAds, 1));
                } else {
                    Logger.debug("Initializing on calling thread");
                    mobileAds.initialize();
                }
                new AdTracker(this);
                new AdTracker(this);
                new AdTracker(this);
            }
        }


        // Stored in the static field before loading, so other screens can later test isAdLoaded on
        // this same instance.
        interstitialAd = new InterstitialAd(MainActivity.this, "");
        // A separate loader that gets this activity and starts its own ad load, independent of the
        // interstitial below.
        InterstitialLoader loader = new InterstitialLoader();
        loader.activity = this;
        loader.loadAd();
        // Load the interstitial ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new FacebookInterstitialListener())
                        .build());

        // Create a new instance of the AppUpdateManager
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Get the update info and use a listener with it
        UpdateService updateService = appUpdateManager.service;
        String packageName = appUpdateManager.context.getPackageName();
        PlayLogger logger = UpdateService.logger;
        HandlerHolder handlerHolder = updateService.handlerHolder;
        Task task;
        // With no handler holder the request cannot be posted. The task is created already failed
        // with ApiException(-9), and the error is logged only when the PlayCore tag allows level 6
        // (Log.ERROR).
        if (handlerHolder == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
            }
            ApiException error = new ApiException(-9);
            task = new Task();
            task.setException(error);
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource();
            // The inner task carries the package name and the completion source. The outer one is
            // what runs on the holder's handler thread. The task completes when the source is
            // resolved.
            UpdateRequestTask request = new UpdateRequestTask(updateService, source, packageName, source);
            UpdateRequestTask postedRequest = new UpdateRequestTask(handlerHolder, source, source, request);
            handlerHolder.getHandler().post(postedRequest);
            task = source.task;
        }
        CommitContentHandler updateListener = new CommitContentHandler(this, appUpdateManager);
        TaskExecutor executor = Tasks.defaultExecutor;
        TaskListener taskListener = new TaskListener(executor, updateListener);
        // Calling notifyListeners right after enqueueing lets a task that has already finished,
        // such as the failed one above, still deliver to this listener.
        task.listeners.enqueue(taskListener);
        task.notifyListeners();

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // MULTIPLY with white keeps the drawable's own colours and alpha, tinting only by the
        // white filter.
        progressBar.getIndeterminateDrawable().setColorFilter(getColor(android.R.color.white), PorterDuff.Mode.MULTIPLY);


        // new Handler() binds to this thread's looper, the main one during onCreate, so
        // DelayedTask(2, this) runs on the UI thread 3000 ms later.
        new Handler().postDelayed(new DelayedTask(2,this), 3000);
        loadAds();

    }

    /**
     * Builds debug consent settings, marks consent info as requested, and hands a consent update
     * to the consent manager's executor, then reads the current consent state.
     */
    public final void loadAds() {

        LoaderState debugSettings = new LoaderState(this);
        // Mode 1 plus the listed device id apply only to matching test devices; real devices
        // ignore them.
        debugSettings.mode = 1;
        debugSettings.deviceIds.add("68BAA2147A0F665877575DE99F612DAB");
        Bf settings = debugSettings.build();

        AdConfig initializer = new AdConfig(19, false);
        initializer.settings = settings;

        final RequestHolder requestHolder = new RequestHolder();
        requestHolder.debugSettings = (Bf) initializer.settings;

        final ConsentInfo consentInfo = (ConsentInfo) ConsentManager.getInstance(this).consentInfoProvider.get();

        ActivityHolder activityHolder = new ActivityHolder(this,consentInfo);
        CommitContentHandler commitContentHandler = new CommitContentHandler(this);

        // Request a consent information update
        synchronized (consentInfo.lock) {
            // Set under the same lock that guards consentInfo state, before the update is
            // dispatched.
            consentInfo.requested = true;
        }
        final ConsentManager consentManager = consentInfo.manager;
        Ve updateRequest = new Ve(consentManager, this, requestHolder, activityHolder, commitContentHandler);
        consentManager.executor.execute(updateRequest);

        // Read right after the update is handed to the executor, so it reflects the consent state
        // stored at that moment.
        final boolean canRequestAds = consentInfo.canRequestAds();


        if (canRequestAds) {
            adRequested.getAndSet(true);
        }
    }


    public void saveWork(View view) {
        Intent intent = new Intent(MainActivity.this, SaveWork.class);
        startActivity(intent);

    }

}
