package n3;

/** How a track's samples are encrypted: the mode, the encrypted and clear block pattern, and the key id. */
public final class CryptoData {
    public final int mode;
    public final int encryptedBlocks;
    public final int clearBlocks;
    public final byte[] keyId;

    public CryptoData(int mode, int encryptedBlocks, int clearBlocks, byte[] keyId) {
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.keyId = keyId;
    }
}
