package unnamed;

/**
 * The info a {@link ModelHolder} keeps (set once) and shows in its {@code toString}.
 */
public interface Repository {
}
