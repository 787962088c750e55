package unnamed;

/** The request that a {@link ResultCallback3} keeps beside its listener; no member of it is read. */
public interface ResultRequest {
}
