// Stand-in for the Google Mobile Ads SDK webview-signal internals (compile only).
package support;

import android.content.Context;

import adinfo.SdkInfo;

public class ImageComponent {
    public ImageComponent(Context context, SdkInfo info) {
    }
}
