package unnamed;

/** The sizes of an {@link AdSource} that a {@link RecordWrapper} reads on each call. */
public interface PackHeader {
	long getCompressedSize();

	long getObjectSize();
}
