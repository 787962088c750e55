package unnamed;

/** The request that a {@link ResultHolder2} holds with its error, tag and payload. */
public interface Request {
}
