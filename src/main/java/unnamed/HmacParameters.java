/*
 * The constructor is package-private, so code outside the package gets instances only through
 * builder().build().
 */
package unnamed;

public final class HmacParameters extends HmacParams {
    HmacParameters(int keySize, int tagSize, HmacHashType hashType, HmacVariant variant) {
        super(keySize, tagSize, hashType, variant);
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }
}
