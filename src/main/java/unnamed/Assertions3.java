package unnamed;

/** The check of a merge that allows no merging: two values met under one key. */
public final class Assertions3 {

    private Assertions3() {
    }

    /** Always throws: the first value's key is already taken when a second value arrives. */
    public static void checkPair(Object first, Object second) {
        throw new IllegalStateException(String.format("Duplicate key %s", first));
    }
}
