package engine;

/** Stand-in for Glide's Engine (owns the recycler evicted resources go to). */
public final class ResourceManager {
    public final ResourceRecycler recycler;

    public ResourceManager(ResourceRecycler recycler) {
        this.recycler = recycler;
    }
}
