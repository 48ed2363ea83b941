package key;

/** Stand-in for Glide's Key (identifies a cache entry). */
public interface CacheKey {
}
