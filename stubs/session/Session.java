// Stand-in for the androidx font-provider client.
package session;

import android.database.Cursor;
import android.net.Uri;

public interface Session {
    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
