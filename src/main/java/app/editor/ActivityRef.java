/*
 * Wraps one MainActivity reference in a final field.
 */
package app.editor;

import com.RaltaRa.LogoMaker3D.MainActivity;

public final class ActivityRef {
    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
