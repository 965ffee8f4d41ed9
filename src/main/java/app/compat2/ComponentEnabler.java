/*
 * Turns one app component on or off through the PackageManager and logs the outcome under the
 * PackageManagerHelper tag. Any exception from the lookup or the setting change is caught and
 * logged with the component's class name, so callers never see it.
 */
package app.compat2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;

abstract public class ComponentEnabler {
    public static final String TAG = Logger.tagFor("PackageManagerHelper");

    public static void setEnabled(Context context, Class cls, boolean enabled) {
        String tag = TAG;
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            // true maps to state 1 and false to state 2, and the last argument is always 1; the
            // component is named by the class's full name.
            packageManager.setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
            Logger logger = Logger.get();
            String name = cls.getName();
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            sb.append(" ");
            sb.append(enabled ? "enabled" : "disabled");
            logger.log(tag, sb.toString());
        } catch (Exception e) {
            Logger logger = Logger.get();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cls.getName());
            sb2.append(" could not be ");
            sb2.append(enabled ? "enabled" : "disabled");
            logger.log(tag, sb2.toString(), e);
        }
    }
}
