// Stand-in for the Glide-like array pool: lends arrays and keeps up to MAX released ones for reuse.
package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class BufferPool {
    static final int MAX = 8;
    private final ArrayList<Object> free = new ArrayList<>();

    /** A released array of that class with length >= size, or a new one. */
    public synchronized <T> T acquire(int size, Class<T> arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                return arrayClass.cast(free.remove(i));
            }
        }
        return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
    }

    /** Keeps the array for reuse, or drops it when MAX are already kept. */
    public synchronized void release(Object array) {
        if (free.size() < MAX) {
            free.add(array);
        }
    }
}
