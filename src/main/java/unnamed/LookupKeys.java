/*
 * Four string constants, each produced by StringCipher.decode when the interface initializes.
 */
package unnamed;

public interface LookupKeys {
    String KEY_A = StringCipher.decode("");
    String KEY_B = StringCipher.decode("");
    String KEY_C = StringCipher.decode("");
    String KEY_D = StringCipher.decode("");
}
