// Stand-in for androidx ContentInfoCompat: its builder interface, and the pre-API-31 builder, which
// builds itself.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        Object build();
    }

    public static class BuilderCompatImpl implements BuilderCompat {
        public ClipData clip;
        public int source;
        public Uri linkUri;
        public Bundle extras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        /**
         * Returns the builder itself, where androidx wraps its fields in a new ContentInfoCompat.
         */
        @Override
        public Object build() {
            return this;
        }
    }
}
