/*
 * Named int constants holding the values zero to five.
 */
package unnamed;

public class StatusCodes {
    public static final int CODE_FIVE = 5;
    public static final int CODE_FOUR = 4;
    public static final int CODE_ONE = 1;
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    public static final int CODE_ZERO = 0;
}
