package n3;

/** How a track's samples are encrypted: the mode, the encrypted and clear block pattern, and the key id. */
public final class CryptoData {
    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;

    public CryptoData(int mode, int encryptedBlocks, int clearBlocks, byte[] keyId) {
        this.a = mode;
        this.b = encryptedBlocks;
        this.c = clearBlocks;
        this.d = keyId;
    }
}
