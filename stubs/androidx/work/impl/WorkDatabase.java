// Stand-in for WorkManager's database: an in-memory preference table; transactions do nothing.
package androidx.work.impl;

import androidx.work.impl.model.PreferenceDao;

public class WorkDatabase {
    private final PreferenceDao preferences = new PreferenceDao();

    /** beginTransaction. */
    public void c() {
    }

    /** setTransactionSuccessful. */
    public void h() {
    }

    /** endTransaction. */
    public void f() {
    }

    public PreferenceDao j() {
        return preferences;
    }
}
