package unnamed;

/** The request that a {@link ResultCallback7} is handed with its {@link Response2}. */
public interface Request3 {
}
