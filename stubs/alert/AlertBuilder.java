// Stand-in for the support library's AlertDialog.Builder: copies its params into the platform builder.
package alert;

import android.app.AlertDialog;
import android.content.Context;

import base.AlertParams;

public class AlertBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * Unlike the support builder, neutral buttons, lists and custom views are not applied.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setIcon(params.iconId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .create();
    }
}
