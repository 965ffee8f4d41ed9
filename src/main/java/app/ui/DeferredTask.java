/*
 * Runs delayed or queued work whose kind picks the job: attaching a native ad adapter to a
 * ListHolder row, running a Runnable and then advancing a TaskQueue, or handing a
 * Typeface to an I1_2 callback. For the ad kinds, target is the row's view holder and arg is that
 * same holder cast to its row type, as GalleryAdapter posts it.
 */
package app.ui;

import android.graphics.Typeface;

import app.nativead.NativeAdAdapter;

import com.google.android.gms.internal.ads.I1_2;

import recycler.BaseViewHolder;

import tasks.TaskQueue;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Object holderObj = target;

                Object arg = this.arg;
                // When this runs, 150 ms after binding, the row may have left the window or been
                // filled by onViewAttachedToWindow; both checks keep a second or stale adapter
                // from being attached.
                if (((BaseViewHolder) holderObj).itemView.isAttachedToWindow() && !((ListHolder) arg).loaded && !((ListHolder) arg).loaded) {
                    NativeAdAdapter adapter = new NativeAdAdapter(((ListHolder) arg).itemView.getContext());
                    ((ListHolder) arg).recycler.setAdapter(adapter);
                    ((ListHolder) arg).loaded = true;
                }
                return;

            }
            case 1: {
                Object holderObj = target;

                ListHolder holder = (ListHolder) arg;
                if (((BaseViewHolder) holderObj).itemView.isAttachedToWindow() && !holder.loaded && !holder.loaded) {
                    NativeAdAdapter adapter = new NativeAdAdapter(holder.itemView.getContext());
                    holder.recycler.setAdapter(adapter);
                    holder.loaded = true;
                }
                return;
            }
            case 2: {
                TaskQueue queue = (TaskQueue) target;

                Runnable inner = (Runnable) arg;
                // runNext sits in finally, so the queue advances even when inner throws; the
                // exception still reaches the caller.
                try {
                    inner.run();
                } finally {
                    queue.runNext();
                }
                return;
            }
            default: {
                I1_2 fontCallback = (I1_2) target;

                fontCallback.b((Typeface) arg);
                return;
            }
        }
    }
}
