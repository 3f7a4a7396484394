/*
 * ECDSA curves, each with its standard name and field size in bytes.
 */
package unnamed;

/** NIST curves of ECDSA. */
public enum CurveType {
    NIST_P256("secp256r1", 32), NIST_P384("secp384r1", 48), NIST_P521("secp521r1", 66);

    final String stdName;
    final int fieldSize;

    CurveType(String stdName, int fieldSize) {
        this.stdName = stdName;
        this.fieldSize = fieldSize;
    }
}
