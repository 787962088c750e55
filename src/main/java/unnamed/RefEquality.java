package unnamed;

public interface RefEquality {
    /**
     * Compares two objects using reference equality.
     *
     * @param <T> the type of the values to test.
     * @param a   the first value to compare for reference equality.
     * @param b   the second value to compare for reference equality.
     * @return {@code true} if {@code a} and {@code b} are referring to the same object,
     * {@code false} otherwise.
     */
    static <T> boolean isSame(final T a, final T b) {
        return a == b;
    }
}
