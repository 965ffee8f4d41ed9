package runnables;

import android.view.View;

import com.RaltaRa.LogoMaker3D.MainActivity;

/**
 * Delayed work posted by a screen. Kind 2 ends the splash by hiding MainActivity's loading layout.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            MainActivity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
