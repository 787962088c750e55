package unnamed;

/** A range of a byte array, from {@link #offset} up to (not including) {@link #end}, that a {@link BytePattern} searches. */
public final class ByteSegment {

	public final byte[] bytes;

	public final int offset;

	public final int end;

	public ByteSegment(byte[] bytes, int offset, int end) {
		this.bytes = bytes;
		this.offset = offset;
		this.end = end;
	}
}
