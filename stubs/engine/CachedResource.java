package engine;

/** Stand-in for Glide's Resource (a cached resource with a byte size). */
public interface CachedResource {
    int getSize();
}
