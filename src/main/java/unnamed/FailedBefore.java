package unnamed;

/**
 * Thrown by {@link BeforeAfterRunner} when a {@code @BeforeClass} method fails or its assumption does not hold: the tests of the
 * class are then skipped, and the {@code @AfterClass} methods still run.
 */
public class FailedBefore extends Exception {
    private static final long serialVersionUID = 1L;
}
