package unnamed;

/** HMAC parameters: key and tag sizes in bytes, hash and variant. */
public class HmacParams extends KeyParameters {
    public final int keySize;
    public final int tagSize;
    public final HmacHashType hashType;
    public final HmacVariant variant;

    public HmacParams(int keySize, int tagSize, HmacHashType hashType, HmacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
