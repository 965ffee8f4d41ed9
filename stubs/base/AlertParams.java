// Stand-in for the support library's AlertController.AlertParams.
package base;

import android.content.DialogInterface;

/**
 * Holds fields only, without the support library's context or apply step.
 */
public class AlertParams {
    public int iconId;
    public CharSequence title, message, negativeText, positiveText;
    public boolean cancelable = true;
    public DialogInterface.OnClickListener negativeListener, positiveListener;
}
