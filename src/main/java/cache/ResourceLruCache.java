/*
 * LRU cache of CachedResource entries that weighs each entry by its reported size and passes
 * evicted entries to the attached ResourceManager's recycler.
 */
package cache;

import engine.CachedResource;
import engine.ResourceManager;

import lru.LruCache;

public final class ResourceLruCache extends LruCache {
    public ResourceManager manager;

    public ResourceLruCache(int maxSize, long limit) {
        super(maxSize, limit);
    }

    @Override
    public final int sizeOf(Object item) {
        CachedResource value = (CachedResource) item;
        // A null value still counts as size 1.
        return value == null ? 1 : value.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        CachedResource value = (CachedResource) item;
        ResourceManager resourceManager = this.manager;
        // Eviction recycles nothing until manager has been assigned.
        if (resourceManager != null && value != null) {
            resourceManager.recycler.recycle(value, true);
        }
    }
}
