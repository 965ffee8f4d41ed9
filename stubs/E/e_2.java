// Stand-in for androidx ContentInfoCompat's pre-API-31 builder; it builds itself.
package E;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class e_2 implements d_2 {
    public ClipData i;
    public int j;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void f(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
