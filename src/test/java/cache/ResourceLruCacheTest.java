/*
 * Puts three resources of size 4 into a ResourceLruCache wired to a recording ResourceRecycler
 * through a ResourceManager. It expects exactly one eviction: the first one put.
 */
package cache;

import static org.junit.Assert.assertEquals;

import engine.CachedResource;
import engine.ResourceManager;
import engine.ResourceRecycler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResourceLruCacheTest {
    @Test
    public void overflowEvictsTheEldestToTheRecycler() {
        List<CachedResource> recycled = new ArrayList<>();
        ResourceLruCache cache = new ResourceLruCache(16, 10);
        cache.manager = new ResourceManager(new ResourceRecycler() {
            @Override
            public void recycle(CachedResource resource, boolean forceNextFrame) {
                recycled.add(resource);
            }
        });
        // Three puts of size 4 each, under key0 to key2. The assertion allows only the key0
        // resource to reach the recycler, and only once.
        CachedResource[] resources = new CachedResource[3];
        for (int i = 0; i < 3; i++) {
            resources[i] = new CachedResource() {
                @Override
                public int getSize() {
                    return 4;
                }
            };
            cache.put("key" + i, resources[i]);
        }

        assertEquals(List.of(resources[0]), recycled);
    }
}
