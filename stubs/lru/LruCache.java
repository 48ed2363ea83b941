package lru;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glide's LruCache (evicts least recently used entries above a total size). */
public class LruCache {
    private final LinkedHashMap<Object, Object> entries;
    private final long maxSize;
    private long currentSize;

    public LruCache(int initialCapacity, long maxSize) {
        this.entries = new LinkedHashMap<>(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    public int sizeOf(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    /** Adds an entry, then evicts the eldest entries while the total size is above the maximum. */
    public Object put(Object key, Object item) {
        // Glide rejects an item whose size is at least the maximum, calling onItemEvicted and
        // returning null; this stub stores it, then evicts.
        Object old = entries.put(key, item);
        currentSize += sizeOf(item);
        if (old != null) {
            currentSize -= sizeOf(old);
            if (old != item) {
                onItemEvicted(key, old);
            }
        }
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= sizeOf(eldest.getValue());
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return old;
    }
}
