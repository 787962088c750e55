/*
 * Finds a fixed, non-empty pattern in a byte segment, ignoring case. The constructor lowercases
 * each encoded pattern byte once, and indexOf compares those bytes with text bytes folded the same
 * way.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.StringUtils;

public class BytePattern {

    private final String source;

    private final byte[] encoded;

    /**
     * An empty pattern is rejected because indexOf reads the first encoded byte without checking.
     */
    public BytePattern(String patternText) {
        if (patternText.length() == 0) throw new IllegalArgumentException(JGitText.get().cannotMatchOnEmptyString);
        source = patternText;
        byte[] e = Constants.encode(patternText);
        encoded = new byte[e.length];
        for (int i = 0; i < e.length; i++)
            encoded[i] = normalize(e[i]);
    }

    private static final byte normalize(byte b) {
        final char c = (char) (b & 0xff);
        return (byte) StringUtils.toLowerCase(c);
    }

    /**
     * The pattern byte is already lowercase, so only the text byte needs folding.
     */
    private static final boolean mismatch(final byte a, final byte b) {
        return a != b && a != normalize(b);
    }

    @Override
    public String toString() {
        return getSource();
    }

    // Returns the start index of the first match within the segment, or -1 if none.
    public int indexOf(ByteSegment raw) {
        final byte[] e = encoded;
        final int n = e.length;
        final byte e0 = e[0];
        final byte[] text = raw.bytes;
        int b = raw.offset;
        // This is the last start position that leaves room for all n bytes.
        final int last = raw.end - n;
        SCAN:
        for (; b <= last; b++) {
            // Skips positions whose byte cannot start a match; for pattern ab over xAb with offset
            // 0, last is 1, b moves to 1 where A folds to a, b then matches, and 1 is returned.
            if (mismatch(e0, text[b]))
                while (++b <= last)
                    if (!mismatch(e0, text[b]))
                        break;
            if (b > last)
                return -1;
            int cur = b + 1;
            for (int j = 1; j < n; )
                if (mismatch(e[j++], text[cur++]))
                    continue SCAN;
            // The index is absolute within raw.bytes, not relative to raw.offset.
            return b;
        }
        return -1;
    }

    public String getSource() {
        return source;
    }
}
