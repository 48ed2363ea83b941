/*
 * Contract for a disk cache that resolves CacheKey values to files and writes entries.
 */
package cache;

import com.google.android.gms.internal.ads.Fw;

import key.CacheKey;

import java.io.File;

public interface DiskCache {
    File getFile(CacheKey cacheKey);

    void write(CacheKey cacheKey, Fw fw);
}
