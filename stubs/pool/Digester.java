package pool;

/** Stand-in for Glide's FactoryPools.Poolable (an object that exposes its state verifier). */
public interface Digester {
    DigestState getDigestState();
}
