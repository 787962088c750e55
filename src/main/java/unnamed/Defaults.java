/*
 * Holds shared integer codes and string constants in one place. The six int constants are plain
 * literals. Each STRING_ constant is computed by StringCipher.encrypt when the class is first
 * initialized, so a failure in that call surfaces as an ExceptionInInitializerError on the first
 * use of Defaults.
 */
package unnamed;

/**
 * Only static constants are declared and there is no per-instance state, so callers read the
 * fields directly.
 */
public class Defaults {

    public static final int CODE_MINUS_500 = -500;
    public static final int CODE_701 = 701;
    public static final int CODE_507 = 507;
    public static final int CODE_506 = 506;
    public static final int CODE_503 = 503;
    public static final int CODE_515 = 515;
    /**
     * These strings are produced at class-load time, in declaration order, by method calls rather
     * than compile-time constants, so they are not inlined into classes that read them.
     */
    public static final String STRING_01 = StringCipher.encrypt("");
    public static final String STRING_02 = StringCipher.encrypt("");
    public static final String STRING_03 = StringCipher.encrypt("");
    public static final String STRING_04 = StringCipher.encrypt("");
    public static final String STRING_05 = StringCipher.encrypt("");
    public static final String STRING_06 = StringCipher.encrypt("");
    public static final String STRING_07 = StringCipher.encrypt("");
    public static final String STRING_08 = StringCipher.encrypt("");
    public static final String STRING_09 = StringCipher.encrypt("");
    public static final String STRING_10 = StringCipher.encrypt("");
    public static final String STRING_11 = StringCipher.encrypt("");
    public static final String STRING_12 = StringCipher.encrypt("");
    public static final String STRING_13 = StringCipher.encrypt("");
    public static final String STRING_14 = StringCipher.encrypt("");
    public static final String STRING_15 = StringCipher.encrypt("");
    public static final String STRING_16 = StringCipher.encrypt("");
    public static final String STRING_17 = StringCipher.encrypt("");
    public static final String STRING_18 = StringCipher.encrypt("");
    public static final String STRING_19 = StringCipher.encrypt("");
    public static final String STRING_20 = StringCipher.encrypt("");
    public static final String STRING_21 = StringCipher.encrypt("");
    public static final String STRING_22 = StringCipher.encrypt("");
    public static final String STRING_23 = StringCipher.encrypt("");

}
