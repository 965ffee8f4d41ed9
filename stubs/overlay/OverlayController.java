// Stand-in for the ad overlay's close controller (plain).
package overlay;

import android.app.Activity;

public class OverlayController {
    public int state;
    public Activity activity;
}
