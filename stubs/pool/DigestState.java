package pool;

/** Stand-in for Glide's StateVerifier (tracks a pooled object's state). */
public final class DigestState {
}
