// Stand-in for androidx ContentInfoCompat's compat view of a ContentInfo.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Source {
    ClipData getClip();

    int getFlags();

    ContentInfo getInfo();

    int getSource();
}
