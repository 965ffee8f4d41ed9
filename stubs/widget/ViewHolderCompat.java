// Stand-in for an androidx view holder around a TextView.
package widget;

import android.widget.TextView;

public class ViewHolderCompat {
    public final TextView textView;

    public ViewHolderCompat(TextView textView) {
        this.textView = textView;
    }
}
