package unnamed;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Write formatted packets to a stream.
 */
public class PktLineWriter {
    private static final Logger log = LoggerFactory.getLogger(PktLineWriter.class);

    private static final byte[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    private final OutputStream out;

    private final byte[] hdrbuf;

    private boolean autoFlush;

    private boolean sideband;

    /**
     * Create packet line writer.
     *
     * @param stream
     *            the output stream.
     */
    public PktLineWriter(final OutputStream stream) {
        this.out = stream;
        this.hdrbuf = new byte[4 + 1];
        this.autoFlush = true;
    }

    private void writeHeaderLength(int len) {
        encodeHexLength(hdrbuf, len);
    }

    public static void encodeHexLength(byte[] buf, int hdr) {
        int p = 3;
        for (; p >= 0 && hdr != 0; p--, hdr >>>= 4) {
            buf[p] = HEX[hdr & 0xf];
        }
        for (; p >= 0; p--) {
            buf[p] = '0';
        }
    }

    /**
     * Write a single 0000 flush packet.
     */
    public void writeFlushPkt() throws IOException {
        writeHeaderLength(0);
        out.write(hdrbuf, 0, 4);
        log.debug("git> 0000");
        if (autoFlush) {
            flush();
        }
    }


    /**
     * Write a String as a packet.
     *
     * @param str
     *            the string to send to the client.
     */
    public void writeString(final String str) throws IOException {
        writeBytes(Constants.encode(str));
    }

    /**
     * Enable or disable automatic flushing of packet.
     */
    public void setAutoFlush(final boolean auto) {
        this.autoFlush = auto;
    }

    /**
     * Write a packet from a region of a byte buffer.
     */
    public void writePacket(final byte[] buf, final int bufOffset, final int bufLen)
            throws IOException {
        if (sideband) {
            writeHeaderLength(bufLen + 5);
            out.write(hdrbuf, 0, 4);
            out.write(1);
        } else {
            writeHeaderLength(bufLen + 4);
            out.write(hdrbuf, 0, 4);
        }
        out.write(buf, bufOffset, bufLen);
        if (log.isDebugEnabled()) {
            log.debug("git> " + RawParseUtils.decode(StandardCharsets.UTF_8, buf,
                    bufOffset, bufLen));
        }
    }

    /**
     * Enable or disable sideband packet formatting.
     */
    public void setSideband(final boolean on) {
        sideband = on;
    }

    /**
     * Flush the underlying stream.
     */
    public void flush() throws IOException {
        out.flush();
    }

    /** @return true if sideband packet formatting is used. */
    public boolean isSideband() {
        return sideband;
    }

    /**
     * Write a single 0001 delimiter packet.
     */
    public void writeDelimiter() throws IOException {
        writeHeaderLength(1);
        out.write(hdrbuf, 0, 4);
        log.debug("git> 0001");
    }

    /**
     * Write binary packet data.
     *
     * @param ben
     *            payload data.
     */
    public void writeBytes(final byte[] ben) throws IOException {
        writePacket(ben, 0, ben.length);
    }
}
