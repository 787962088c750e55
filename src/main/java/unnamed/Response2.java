package unnamed;

/** The response that a {@link ResultCallback7} is handed for its {@link Request3}. */
public interface Response2 {
}
