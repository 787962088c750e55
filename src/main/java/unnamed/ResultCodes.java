/*
 * Gathers int result codes as public static final constants: zero, two negatives, positives from
 * 11 to 26, plus 40 and 41; each name just repeats its value.
 */
package unnamed;

public class ResultCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_NEG_1 = -1;
    public static final int CODE_NEG_2 = -2;

    /**
     * Declared out of numeric order, so look values up by name rather than by position.
     */
    public static final int CODE_14 = 14;
    public static final int CODE_12 = 12;
    public static final int CODE_11 = 11;
    public static final int CODE_13 = 13;

    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_18 = 18;
    public static final int CODE_17 = 17;
    public static final int CODE_19 = 19;
    public static final int CODE_21 = 21;
    public static final int CODE_20 = 20;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_22 = 22;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;

    public static final int CODE_41 = 41;
    public static final int CODE_40 = 40;

}
