/*
 * Pairs a MessageDigest with its own DigestState, created once per wrapper and exposed through the
 * Digester interface without ever being replaced.
 */
package cache;

import pool.DigestState;
import pool.Digester;

import java.security.MessageDigest;

public final class DigestWrapper implements Digester {
    public final DigestState digestState = new DigestState();
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final DigestState getDigestState() {
        return this.digestState;
    }
}
