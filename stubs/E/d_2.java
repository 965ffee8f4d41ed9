// Stand-in for androidx ContentInfoCompat's builder.
package E;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    void f(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
