/*
 * Splits a git pkt-line side-band stream into its bands. readPacket reads the 4-hex-digit length
 * headers and band bytes and stops on a data packet, so read returns only band-1 payload to the
 * caller. Band-2 text goes through processText and processLine: progress lines become
 * ProgressMonitor updates, and other lines go to the message writer and the optional output
 * stream. Band 3 raises a TransportException. The fields band, packetRemaining and finished hold
 * the position within the current packet between reads, and pendingLine, currentTask and
 * lastProgress carry progress state from one packet to the next.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.RawParseUtils;

public class SideBandInputStream extends InputStream {
    /**
     * Matches a count-only progress line: group 1 is the task name and group 2 the count, with an
     * optional ", done." and trailing spaces, ending in exactly one '\r' or '\n' as processText
     * keeps it.
     */
    private static Pattern SIMPLE_PROGRESS_PATTERN = Pattern.compile("^([\\w ]+): +(\\d+)(?:, done\\.)? *[\r\n]$");
    /**
     * Matches a percent line; for "Receiving objects:  50% (5/10)\r" group 1 is "Receiving
     * objects", group 2 is 5 and group 3 is the total 10.
     */
    private static Pattern PERCENT_PROGRESS_PATTERN = Pattern.compile("^([\\w ]+): +\\d+% +\\( *(\\d+)/ *(\\d+)\\)(?:, done\\.)? *[\r\n]$");
    private final InputStream rawIn;
    private final Writer messageWriter;
    private final ProgressMonitor progress;
    private final OutputStream outputStream;
    /**
     * Starts empty, and a task name always has at least one character, so the first progress line
     * always begins a task.
     */
    private String currentTask;
    private String pendingLine = "";
    /**
     * The last absolute count seen for currentTask, so that the monitor receives only increments.
     */
    private int lastProgress;
    private int band;
    /**
     * Payload bytes left in the current packet; the read methods count it down.
     */
    private int packetRemaining;
    /**
     * Set on a flush packet or an error packet; after that readPacket does nothing and read
     * returns -1.
     */
    private boolean finished;
    public static final int SIDEBAND_DATA = 1;
    public static final int SIDEBAND_PROGRESS = 2;
    public static final int SIDEBAND_ERROR = 3;

    /**
     * outputStream may be null because processLine checks it, but messageWriter is used without a
     * check.
     */
    public SideBandInputStream(InputStream in, ProgressMonitor progress, Writer messageWriter, OutputStream outputStream) {
        rawIn = in;
        this.progress = progress;

        this.messageWriter = messageWriter;

        currentTask = "";
        this.outputStream = outputStream;
    }

    private void beginTask(int total) {
        progress.beginTask(formatMessage(currentTask), total);
    }

    /**
     * Blocks until exactly len bytes are read.
     */
    private String readString(int len) throws IOException {
        byte[] raw = new byte[len];
        IO.readFully(rawIn, raw, 0, len);
        return RawParseUtils.decode(StandardCharsets.UTF_8, raw, 0, raw.length);
    }

    // The length of the next packet line, its 4-byte header included, or 0 for a flush packet; what JGit's PacketLineIn.readLength()
    // does, which is not public.
    private int readLength() throws IOException {
        byte[] header = new byte[4];
        IO.readFully(rawIn, header, 0, 4);
        int len;
        try {
            len = RawParseUtils.parseHexInt16(header, 0);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A header that cannot be parsed becomes -1, so the range check below rejects it.
            len = -1;
        }
        // Lengths 1 to 3 cannot even hold their own header; 0 is the flush packet.
        if (len != 0 && len < 4) {
            throw new PackProtocolException(MessageFormat.format(JGitText.get().invalidPacketLineHeader,
                    RawParseUtils.decode(StandardCharsets.UTF_8, header, 0, 4)));
        }
        return len;
    }

    private void processLine(String line) throws IOException {
        Matcher progressMatcher = PERCENT_PROGRESS_PATTERN.matcher(line);
        if (progressMatcher.matches()) {
            String task = progressMatcher.group(1);
            if (!currentTask.equals(task)) {
                currentTask = task;
                lastProgress = 0;
                // A new task resets the count and uses the line's total, so for "...: 30%
                // (3/10)\n" after a count of 1 the call is update(2).
                beginTask(Integer.parseInt(progressMatcher.group(3)));
            }
            int p = Integer.parseInt(progressMatcher.group(2));
            progress.update(p - lastProgress);
            lastProgress = p;
        } else if ((progressMatcher = SIMPLE_PROGRESS_PATTERN.matcher(line)).matches()) {
            String task = progressMatcher.group(1);
            if (!currentTask.equals(task)) {
                currentTask = task;
                lastProgress = 0;
                // Count-only lines give no total, so the task begins with 0.
                beginTask(0);
            }
            int p = Integer.parseInt(progressMatcher.group(2));
            progress.update(p - lastProgress);
            lastProgress = p;
        } else {
            // The line is written with its terminator.
            messageWriter.write(line);
            if (outputStream != null) {
                outputStream.write(line.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // Reads packets until data is available on the data band or the stream ends;
    // progress packets are handled along the way, an error packet ends the stream.
    private void readPacket() throws IOException {
        // Partway through a data packet, no new header is read.
        if (finished || (band == SIDEBAND_DATA && packetRemaining > 0))
            return;
        for (; ; ) {
            packetRemaining = readLength();
            if (packetRemaining == 0) {
                break;
            }
            // At end of input read() returns -1, which masks to 255 and falls through to the
            // invalid-channel error.
            int cmd = rawIn.read() & 255;
            band = cmd;
            // 4 length bytes plus the band byte
            packetRemaining -= 5;
            // A packet holding only the band byte is skipped; header "0005" gives 5 - 5 = 0.
            if (packetRemaining == 0) {
                continue;
            }
            if (band == SIDEBAND_DATA) {
                // Header "0010" (16) leaves 11 payload bytes for the read methods.
                return;
            } else if (cmd == SIDEBAND_PROGRESS) {
                processText(readString(packetRemaining));
                continue;
            } else if (cmd == SIDEBAND_ERROR) {
                finished = true;
                throw new TransportException(formatMessage(readString(packetRemaining)));
            }
            // Any band other than 1, 2 or 3 is a protocol error.
            throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidChannel, band));
        }
        finished = true;
    }

    // Splits text into lines ending in '\n' or '\r'; an unfinished tail is kept for the next call.
    private void processText(String text) throws IOException {
        text = pendingLine + text;
        for (; ; ) {
            int i = text.indexOf('\n');
            int j = text.indexOf('\r');
            if (i >= 0 && j >= 0) {
                // The line is cut at the earliest terminator, so "a\rb\n" yields "a\r" and then
                // "b\n".
                i = Math.min(i, j);
            } else if (i < 0) {
                if (j >= 0) {
                    i = j;
                } else {
                    break;
                }
            }
            processLine(text.substring(0, i + 1));
            text = text.substring(i + 1);
        }
        // Text with no terminator waits for the next progress packet.
        pendingLine = text;
    }

    private static String formatMessage(String task) {
        String prefix = SettingsHolder.getInstance().remotePrefix;
        int len = prefix.length() + task.length() + 1;
        StringBuilder r = new StringBuilder(len);
        r.append(prefix);
        // Adds a space only when the prefix is non-empty and doesn't already end in one; the
        // capacity in len allows for it.
        if (prefix.length() > 0 && prefix.charAt(prefix.length() - 1) != ' ')
            r.append(' ');
        r.append(task);
        return r.toString();
    }

    @Override
    public int read() throws IOException {
        readPacket();
        if (finished)
            return -1;
        --packetRemaining;
        return rawIn.read();
    }

    @Override
    public int read(byte[] buf, int ptr, int cnt) throws IOException {
        int bytesRead = 0;
        while (cnt > 0) {
            readPacket();
            if (finished)
                break;
            // The count is limited to packetRemaining so that the next packet's header is never
            // read as data.
            int n = rawIn.read(buf, ptr, Math.min(cnt, packetRemaining));
            if (n < 0)
                break;
            bytesRead += n;
            ptr += n;
            cnt -= n;
            packetRemaining -= n;
        }
        // A partial count is returned first, and the next call then sees finished and returns -1.
        return bytesRead == 0 && finished ? -1 : bytesRead;
    }
}
