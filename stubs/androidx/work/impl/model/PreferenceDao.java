// Stand-in for WorkManager's preference DAO, kept in memory.
package androidx.work.impl.model;

import java.util.HashMap;

import preference.PreferenceEntry;

public class PreferenceDao {
    private final HashMap<String, Long> values = new HashMap<>();

    /** The stored value, null when absent. */
    public Long v(String key) {
        return values.get(key);
    }

    /** Insert or replace. */
    public void y(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }
}
