/*
 * Mutable holder of view style settings that callers read and write directly: padding on four
 * sides, a colour list, flags, corner radius, orientation, gravity and text style.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class StyleAttributes {

    public static final int MODE_0 = 0;
    public static final int MODE_2 = 2;
    public static final int MODE_1 = 1;
    public static final int MODE_3 = 3;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    @ColorInt
    public int[] colors;
    public boolean enabled;
    public boolean visible;
    public int cornerRadius;
    public int orientation;
    public int gravity;
    public int textStyle;

}
