package unnamed;

/**
 * Represents a two dimensional size plane.
 *
 */
public class Size2 {
    private static final int TO_STRING_CAPACITY = 9;
    private static final String SEPARATOR = "x";
    private final int width;
    private final int height;

    /**
     * Construct a size plane with specified dimensions.
     *
     * @param w Width of the plane.
     * @param h Height of the plane.
     */
    public Size2(final int w, final int h) {
        width = w;
        height = h;
    }

    /**
     * Construct a size plane with specified dimensions.
     *
     * @param w        Width of the plane.
     * @param h        Height of the plane.
     * @param rotation The rotation in degrees. If it is not a multiple of 180,
     *                 then the dimensions are swapped in the resulting size.
     */
    public Size2(final int w, final int h, final int rotation) {
        if (rotation % 180 == 0) {
            width = w;
            height = h;
        } else {
            width = h;
            height = w;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size2 scale(final float factor) {
        return new Size2((int) (getWidth() * factor), (int) (getHeight() * factor));
    }

    public Size2 divide(final int divisor) {
        return new Size2(getWidth() / divisor, getHeight() / divisor);
    }

    @Override
    public String toString() {
        return new StringBuilder(TO_STRING_CAPACITY).append(width).append(SEPARATOR).append(height).toString();
    }
}
