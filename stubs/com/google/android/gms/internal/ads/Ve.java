// Stand-in for the consent SDK: the consent-info update request. It stores the status it is told
// and reports success, or reports the failure it is told. Runs on ConsentManager.executor (main looper).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.editor.ActivityHolder;
import app.editor.CommitContentHandler;
import app.editor.ResultHandler;

import consent.ConsentInfo;
import consent.ConsentManager;

import consentrequest.RequestHolder;

public class Ve implements Runnable {
    /** Test hooks: the status the next update stores (default 1, not required) and a failure to report instead. */
    public static int status = 1;
    public static l0.b_2 failure;

    public final ConsentManager manager;
    public final Activity activity;
    public final RequestHolder request;
    public final ActivityHolder holder;
    public final CommitContentHandler failureListener;

    public Ve(ConsentManager manager, Activity activity, RequestHolder request, ActivityHolder holder, CommitContentHandler failureListener) {
        this.manager = manager;
        this.activity = activity;
        this.request = request;
        this.holder = holder;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        l0.b_2 error = failure;
        if (error != null) {
            failureListener.logError(error);
            return;
        }
        ((ConsentInfo) manager.consentInfoProvider.get()).setStatus(status);
        // No consent form here: reported as "form done, no error".
        new ResultHandler(holder.activity, holder.controller).handleResult(null);
    }
}
