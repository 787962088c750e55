/*
 * Holds eight string constants, each computed by StringDecoder.decode when the interface is first
 * initialized.
 */
package unnamed;

public interface StringKeys {
    static final String KEY1 = StringDecoder.decode("");
    static final String KEY2 = StringDecoder.decode("");
    static final String KEY3 = StringDecoder.decode("");
    static final String KEY4 = StringDecoder.decode("");
    static final String KEY5 = StringDecoder.decode("");
    static final String KEY6 = StringDecoder.decode("");
    static final String KEY7 = StringDecoder.decode("");
    static final String KEY8 = StringDecoder.decode("");
}
