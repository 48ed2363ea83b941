/*
 * Unlike ExoPlayer's CryptoData, the fields are private and equality is identity.
 */
package c2;

/** Stand-in for ExoPlayer's TrackOutput.CryptoData. */
public class w_2 {
    private final int mode;
    private final int encryptedBlocks;
    private final int clearBlocks;
    private final byte[] key;

    public w_2(int mode, int encryptedBlocks, int clearBlocks, byte[] key) {
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.key = key;
    }
}
