/*
 * Keeps a MainActivity and an N_2 object together in final fields, so both pass as one value.
 */
package app.editor;

import com.RaltaRa.LogoMaker3D.MainActivity;

import d2.N_2;

public final class ActivityHolder {
    public final MainActivity activity;
    public final N_2 controller;

    public ActivityHolder(MainActivity activity, N_2 controller) {
        this.activity = activity;
        this.controller = controller;
    }
}
