package engine;

/** Stand-in for Glide's ResourceRecycler (takes resources that leave the memory cache). */
public interface ResourceRecycler {
    void recycle(CachedResource resource, boolean forceNextFrame);
}
