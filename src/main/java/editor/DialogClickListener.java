package editor;

import android.content.DialogInterface;

import com.RaltaRa.LogoMaker3D.MainActivity;

/**
 * Buttons of the update dialog: kind 0 (Exit) closes the activity, kind 1 (Update) opens the
 * store listing of this package.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = (MainActivity) target;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // The same store listing the home screen's Rate us button opens.
                activity.RateUS(null);
                return;
            }
        }
    }
}
