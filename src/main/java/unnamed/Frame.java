package unnamed;

/** A key of the parameters that a {@link ParamAppender} appends; no member of it is read. */
public interface Frame {
}
