package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.IntList;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Line oriented view over a text file.
 */
public class RawText extends Sequence {
    /** An empty text. */
    public static final RawText EMPTY = new RawText(new byte[0]);

    /** Number of leading bytes examined when checking for binary content. */
    public static final int BINARY_SCAN_LIMIT = 8000;

    /** The raw bytes of the file. */
    public final byte[] content;

    /**
     * Map of line number to starting character offset within {@link #content}.
     */
    public final IntList lineMap;

    /**
     * Create a new sequence from an existing content byte array.
     *
     * @param input
     *            the content array.
     */
    public RawText(final byte[] input) {
        // Builds the line map over the entire input array.
        this(input, RawParseUtils.lineMap(input, 0, input.length));
    }

    public RawText(byte[] inContent, IntList map) {
        content = inContent;
        lineMap = map;
    }

    /**
     * Create a new RawText from a file on disk.
     *
     * @param path
     *            the path to the file to read.
     * @throws IOException
     *             a failure occurred during read of the file.
     */
    public RawText(File path) throws IOException {
        this(IO.readFully(path));
    }

    /**
     * Does the content contain a CRLF pair within the first bytes, with no
     * zero byte before the end of the scan?
     *
     * @param buf
     *            input buffer to scan.
     * @param end
     *            position within buf to stop looking.
     * @return true if a CRLF was found and no zero byte occurred.
     */
    public static boolean hasCrLfWithin(final byte[] buf, final int end) {
        boolean crlf = false;
        // Stops at end - 1 so buf[ptr + 1] stays inside the range; a zero byte at position end - 1
        // is therefore not examined. A zero byte returns false even after a CRLF has been seen,
        // and end of 1 or less returns false.
        for (int ptr = 0; ptr < end - 1; ptr++) {
            if (buf[ptr] == '\0') {
                return false;
            }
            if (buf[ptr] == '\r' && buf[ptr + 1] == '\n') {
                crlf = true;
            }
        }
        return crlf;
    }

    /**
     * Does the entire content contain a CRLF pair and no zero byte?
     *
     * @param buf
     *            input buffer to scan.
     * @return true if a CRLF was found and no zero byte occurred.
     */
    public static boolean hasCrLf(final byte[] buf) {
        return hasCrLfWithin(buf, buf.length);
    }

    /**
     * Does the head of the stream contain a CRLF pair and no zero byte?
     *
     * @param raw
     *            the raw data
     * @return true if a CRLF was found and no zero byte occurred.
     * @throws IOException
     *             the stream could not be read.
     */
    public static boolean hasCrLfInStream(final InputStream raw)
            throws IOException {
        byte[] buf = new byte[BINARY_SCAN_LIMIT];
        int cnt = 0;
        // A single read may return fewer bytes than asked, so this loops until the scan limit is
        // filled or the stream ends; cnt can stay below the limit.
        while (cnt < BINARY_SCAN_LIMIT) {
            int n = raw.read(buf, cnt, BINARY_SCAN_LIMIT - cnt);
            if (n == -1) {
                break;
            }
            cnt += n;
        }

        return hasCrLfWithin(buf, cnt);
    }

    /**
     * Create a RawText from a Blob, failing if it is too large.
     *
     * @param ldr
     *            loader to obtain data from, if the info is large enough to be
     *            considered a binary file, an exception is thrown.
     * @param limit
     *            maximum size to read (in bytes).
     * @return a RawText object for the entire blob.
     * @throws IOException
     *             the blob data cannot be loaded into memory.
     * @throws BinaryBlobException
     *             the blob is too large to be read into memory,
     *             or content appears to be binary: zero bytes occur in the
     *             first {@link #BINARY_SCAN_LIMIT} bytes.
     */
    public static RawText loadLimited(ObjectLoader ldr, int limit)
            throws IOException, BinaryBlobException {
        long sz = ldr.getSize();
        // Anything larger than limit is rejected before a single byte is read.
        if (sz > limit) {
            throw new BinaryBlobException();
        }
        if (sz <= BINARY_SCAN_LIMIT) {
            // The blob fits within the scan limit here, so its bytes are taken as one block and
            // all of them are checked for zero bytes.
            byte[] buf = ldr.getBytes(BINARY_SCAN_LIMIT);
            if (RawText.containsNul(buf)) {
                throw new BinaryBlobException();
            }
            // If its small enough to read below, do so as a single block.
            return new RawText(buf);
        }

        byte[] buf = new byte[BINARY_SCAN_LIMIT];
        int cnt;
        int ptr = 0;
        int need = BINARY_SCAN_LIMIT;
        try (InputStream in = ldr.openStream()) {
            // Reads the head in pieces until BINARY_SCAN_LIMIT bytes have arrived, checking each
            // byte for zero as it comes in; ptr ends at BINARY_SCAN_LIMIT on success.
            while (need > 0 && (cnt = in.read(buf, ptr, need)) >= 0) {
                need -= cnt;
                for (; cnt > 0; --cnt) {
                    if (buf[ptr++] == '\0') {
                        throw new BinaryBlobException();
                    }
                }
            }
            // sz exceeds BINARY_SCAN_LIMIT on this path, so a stream that ends before the head is
            // filled is shorter than its reported size.
            if (need > 0) {
                throw new EOFException();
            }

            // At this point we have looked only at the head of the data.
            // We need to read and process the remaining data.
            int sizeHint = (int) sz;
            byte[] input;

            // sz is at most limit, an int, so the cast above is exact; an allocation failure is
            // rethrown as LargeObjectException.OutOfMemory.
            try {
                input = new byte[sizeHint];
            } catch (OutOfMemoryError noMem) {
                throw new LargeObjectException.OutOfMemory(noMem);
            }
            // The head has already been consumed from the stream, so it is copied in and the rest
            // is read starting at ptr. For sz of 10000, 8000 bytes are copied and 2000 are read.
            System.arraycopy(buf, 0, input, 0, BINARY_SCAN_LIMIT);
            IO.readFully(in, input, ptr, (int) (sz - ptr));
            return new RawText(input,
                    RawParseUtils.lineMapOrBinary(input, 0, input.length));
        }
    }

    /**
     * Does the head of the stream contain at least one zero byte?
     *
     * @param raw
     *            the raw data
     * @return true if a zero byte occurs in the scanned data.
     * @throws IOException
     *             the stream could not be read.
     */
    public static boolean isBinaryStream(final InputStream raw)
            throws IOException {
        byte[] buf = new byte[BINARY_SCAN_LIMIT];
        int cnt = 0;
        while (cnt < BINARY_SCAN_LIMIT) {
            int n = raw.read(buf, cnt, BINARY_SCAN_LIMIT - cnt);
            if (n == -1) {
                break;
            }
            cnt += n;
        }

        return containsNulWithin(buf, cnt);
    }

    /**
     * Does the entire buffer have at least one zero?
     *
     * @param buf
     *            input buffer to scan.
     * @param limit
     *            limit for the number of bytes to scan, starting from the
     *            beginning of the buffer.
     * @return true if there is a zero within the input scanned.
     */
    public static boolean containsNulWithin(final byte[] buf, final int limit) {
        int n = limit;
        // The scan is capped at BINARY_SCAN_LIMIT even for longer buffers, so a zero byte at
        // offset 9000 is not detected and the result is false.
        if (limit > BINARY_SCAN_LIMIT) {
            n = BINARY_SCAN_LIMIT;
        }
        for (int ptr = 0; ptr < n; ptr++) {
            if (buf[ptr] == '\0') {
                return true;
            }
        }
        return false;
    }

    /**
     * Does the entire buffer have at least one zero?
     *
     * @param buf
     *            input buffer to scan.
     * @return true if there is a zero within the input scanned.
     */
    public static boolean containsNul(final byte[] buf) {
        return containsNulWithin(buf, buf.length);
    }

    /**
     * Get the number of lines in this file.
     *
     * @return number of lines contained in this file.
     */
    @Override
    public int size() {
        // The line map holds two more entries than there are lines: entry i + 1 is where line i
        // starts and entry i + 2 is where it ends. Four entries give two lines.
        return lineMap.size() - 2;
    }

    /**
     * Write a specific line to the output stream, without its trailing LF.
     * <p>
     * The specified line is copied as-is, with no character encoding
     * translation performed.
     * <p>
     * If the specified line ends with an LF ('\n'), the LF is <b>not</b> copied.
     * It is up to the caller to write the LF, if desired, between output lines.
     *
     * @param out
     *            stream to copy the line data onto.
     * @param i
     *            index of the line to extract. Note this is 0-based, so line
     *            number 1 is actually index 0.
     * @throws java.io.IOException
     *             the stream write operation failed.
     */
    public void writeLine(final OutputStream out, final int i)
            throws IOException {
        final int start = lineStart(i);
        int end = lineEnd(i);
        // Only the LF is dropped; a CR just before it is still written.
        if (content[end - 1] == '\n') {
            end--;
        }
        out.write(content, start, end - start);
    }

    /**
     * Check if the file is missing a trailing newline
     *
     * @return true if the file lacks a trailing newline, false if not
     */
    public boolean isMissingLastNewline() {
        // The last map entry is the offset where the final line ends; zero means empty content,
        // which counts as missing the newline. For "a\nb" it is 3, content[2] is 'b', so the
        // result is true.
        int lastLine = lineMap.get(lineMap.size() - 1);
        if (lastLine == 0) {
            return true;
        }
        return content[lastLine - 1] != '\n';
    }

    /**
     * Obtain the single line as a string from the file
     *
     * @param line
     *            0-based line 0 is the first line.
     * @return content of the specified line.
     * @throws ArrayIndexOutOfBoundsException
     *             the line number specified does not exist.
     */
    public String getLine(int line) {
        // The range is half-open, so this selects exactly one line, with its LF dropped.
        return getLinesString(line, line + 1, true);
    }

    public String substring(int begin, int end) {
        return RawParseUtils.decode(content, begin, end);
    }

    /**
     * Obtain the line delimiter used
     *
     * @return the line delimiter used or null
     */
    public String getLineDelimiter() {
        // Returns null for empty text, or when the first line has no LF because it is the only
        // line and is unterminated.
        if (size() == 0) {
            return null;
        }
        final int eol = lineEnd(0);
        if (content[eol - 1] != '\n') {
            return null;
        }
        // Only the first line decides the delimiter; "a\r\nb\n" yields "\r\n" regardless of what
        // the later lines use.
        if (content.length > 1 && eol > 1
                && content[eol - 2] == '\r') {
            return "\r\n";
        }
        return "\n";
    }

    /**
     * Obtain the raw content of the file.
     *
     * @return the raw byte content of the file.
     */
    public byte[] getContent() {
        return content;
    }

    private int lineStart(final int i) {
        return lineMap.get(i + 1);
    }

    private int lineEnd(final int i) {
        return lineMap.get(i + 2);
    }

    /**
     * Obtain the lines, as a string, from the file
     *
     * @param begin
     *            0-based index of first line to extract
     * @param end
     *            0-based index of last line to extract
     * @param dropLF
     *            whether a trailing LF is dropped from the result
     * @return content of the specified lines, as a String
     * @throws ArrayIndexOutOfBoundsException
     *             A line index specified does not exist.
     */
    public String getLinesString(int begin, int end, boolean dropLF) {
        // end is exclusive, so equal bounds give an empty string without touching the line map.
        if (begin == end) {
            return ""; //$NON-NLS-1$
        }
        int start = lineStart(begin);
        int last = lineEnd(end - 1);
        if (dropLF && content[last - 1] == '\n') {
            last--;
        }
        return substring(start, last);
    }
}
