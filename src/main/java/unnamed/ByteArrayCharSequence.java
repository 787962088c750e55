/*
 * Views the byte range from offset up to end as a CharSequence, one char per byte with the byte's
 * unsigned value, so nothing is copied until toString.
 */
package unnamed;

public final class ByteArrayCharSequence implements CharSequence {
    /**
     * With a null array and zero length, length() is 0 and charAt throws.
     */
    public static final ByteArrayCharSequence EMPTY = new ByteArrayCharSequence(null, 0, 0);
    public final byte[] bytes;
    public final int offset;
    public final int end;

    public ByteArrayCharSequence(byte[] bytes, int offset, int end) {
        this.bytes = bytes;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public char charAt(int index) {
        // & 0xff keeps high bytes positive, e.g. byte -1 becomes char 255 rather than a
        // sign-extended value.
        return (char) (bytes[offset + index] & 0xff);
    }

    @Override
    public int length() {
        return end - offset;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // start and end are relative to this view, and the new view shares the same array; nothing
        // checks bounds here.
        return new ByteArrayCharSequence(bytes, offset + start, offset + end);
    }

    @Override
    public String toString() {
        int length = length();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; ++i) sb.append(charAt(i));
        return sb.toString();
    }
}
