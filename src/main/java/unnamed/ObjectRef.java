package unnamed;

/** An object source that a {@link LooseObjectReader} reads for a {@link ChannelInputStream}. */
public interface ObjectRef {
}
