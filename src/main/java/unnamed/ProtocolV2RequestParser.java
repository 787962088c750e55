/*
 * Parses the argument section of Git protocol v2 fetch and ls-refs commands from a PacketLineIn
 * into request objects. Both parse methods first pass the capability lines to readCapabilityLines,
 * which stops at a delimiter or an end marker. An end marker returns a request with no arguments,
 * while a delimiter leads to reading the argument lines. Arguments are matched by exact text or by
 * prefix and applied to a builder, and any unrecognized line throws PackProtocolException. The
 * TransferConfig decides whether want-ref, filter and sideband-all are accepted.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;
import org.eclipse.jgit.transport.LsRefsV2Request;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.TransferConfig;

public final class ProtocolV2RequestParser {
    private final TransferConfig transferConfig;

    public ProtocolV2RequestParser(TransferConfig tc) {
        transferConfig = tc;
    }

    /**
     * Capability lines other than server-option= and agent= are skipped without error; for
     * example, "agent=foo" calls the agent handler with "foo". The returned line is the marker
     * that stopped the loop, which callers use to decide whether arguments follow.
     */
    private static String readCapabilityLines(PacketLineIn in,
                                              Consumer<String> serverOptionHandler,
                                              Consumer<String> agentHandler)
            throws IOException {
        String line = in.readString();
        while (!PacketLineIn.isEnd(line)) {
            if (PacketLineIn.isDelimiter(line)) {
                return line;
            }
            if (line.startsWith("server-option=")) {
                serverOptionHandler.accept(line.substring("server-option=".length()));
            } else if (line.startsWith("agent=")) {
                agentHandler.accept(line.substring("agent=".length()));
            }
            line = in.readString();
        }
        return line;
    }

    public FetchRequest2 parseFetchRequest(PacketLineIn pckIn)
            throws PackProtocolException, IOException {
        final FetchRequest2.Builder request = FetchRequest2.builder();
        // side-band-64k is added before anything is read, so every fetch request built here
        // carries it, even one with no arguments.
        request.addCapability("side-band-64k");

        String line = readCapabilityLines(
                pckIn,
                request::addServerOption,
                request::setAgentName);
        // JGit 5.9 makes its end and delimiter markers with new StringBuilder(0).toString(), which is the one
        // empty string on Java 17, so both tests hold for either marker: it is taken for the delimiter that
        // clients send after their capabilities, and the arguments are read.
        if (PacketLineIn.isEnd(line) && !PacketLineIn.isDelimiter(line)) {
            return request.build();
        }

        if (!PacketLineIn.isDelimiter(line)) {
            throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidLine, line));
        }

        boolean filterReceived = false;
        // readStrings yields the argument lines that follow the delimiter, up to the end marker.
        for (String arg : pckIn.readStrings()) {
            if (arg.startsWith("want ")) {
                request.addWant(ObjectId.fromString(arg.substring(5)));
            } else if (transferConfig.isAllowRefInWant() && arg.startsWith("want-ref ")) {
                request.addRefName(arg.substring(9));
            } else if (arg.startsWith("have ")) {
                request.addHave(ObjectId.fromString(arg.substring(5)));
            } else if (arg.equals("done")) {
                request.setSendDone(true);
            } else if (arg.equals("thin-pack")) {
                request.addCapability("thin-pack");
            } else if (arg.equals("no-progress")) {
                request.addCapability("no-progress");
            } else if(arg.equals("include-tag")) {
                request.addCapability("include-tag");
            } else if(arg.equals("ofs-delta")) {
                request.addCapability("ofs-delta");
            } else if (arg.startsWith("shallow ")) {
                // Each substring offset equals its keyword length including the trailing space;
                // "shallow " is 8 characters, so substring(8) leaves only the object id.
                request.addShallow(ObjectId.fromString(arg.substring(8)));
            } else if (arg.startsWith("deepen ")) {
                // A non-numeric depth makes Integer.parseInt throw NumberFormatException rather
                // than PackProtocolException.
                int depth = Integer.parseInt(arg.substring(7));
                if (depth <= 0) {
                    throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidDepth, depth));
                }
                // deepen fails if a deepen-since or any deepen-not came first, so the checks below
                // cover the other orders.
                if (request.getDeepenSince() != 0) {
                    throw new PackProtocolException(SettingsHolder.getInstance().deepenConflict);
                }
                if (request.hasDeepenNotRefs()) {
                    throw new PackProtocolException(SettingsHolder.getInstance().deepenNotAllowed);
                }
                request.setDepth(depth);
            } else if (arg.startsWith("deepen-not ")) {
                // The ref is added before the depth check, so deepen-not after deepen throws with
                // the ref already in the builder; deepen-since combined with deepen-not is not
                // rejected.
                request.addDeepenNotRef(arg.substring(11));
                if (request.getDepth() != 0) {
                    throw new PackProtocolException(SettingsHolder.getInstance().deepenNotAllowed);
                }
            } else if (arg.equals("deepen-relative")) {
                request.addCapability("deepen-relative");
            } else if (arg.startsWith("deepen-since ")) {
                int time = Integer.parseInt(arg.substring(13));
                if (time <= 0) {
                    // A non-positive time such as "deepen-since 0" reports the whole argument
                    // line, whereas the depth error above reports the parsed number.
                    throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidDeepenSince, arg));
                }
                if (request.getDepth() != 0) {
                    throw new PackProtocolException(SettingsHolder.getInstance().deepenConflict);
                }
                request.setDeepenSince(time);
            } else if (transferConfig.isAllowFilter() && arg.startsWith("filter ")) {
                // A second filter line fails even if it matches the first; when filters are not
                // allowed, the line is rejected by the final else instead.
                if (filterReceived) {
                    throw new PackProtocolException(SettingsHolder.getInstance().duplicateFilter);
                }
                request.setFilter(FilterSpec.fromFilterLine(arg.substring(7)));
                filterReceived = true;
            } else if (transferConfig.isAllowSidebandAll() && arg.equals("sideband-all")) {
                request.setSidebandAll(true);
            } else if (arg.startsWith("packfile-uris ")) {
                // For example, "packfile-uris https,ftp" adds "https" then "ftp"; String.split
                // drops trailing empty entries, so "https," adds only "https".
                String[] uris = arg.substring(14).split(",");
                for (String uri : uris)
                    request.addPackfileUriProtocol(uri);
            } else {
                throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidLine, arg));
            }
        }

        return request.build();
    }

    public LsRefsV2Request parseLsRefsRequest(PacketLineIn pckIn)
            throws PackProtocolException, IOException {
        LsRefsV2Request.Builder builder = LsRefsV2Request.builder();
        List<String> refPrefixes = new ArrayList<>();

        String line = readCapabilityLines(
                pckIn,
                builder::addServerOption,
                builder::setAgent);
        if (PacketLineIn.isEnd(line) && !PacketLineIn.isDelimiter(line)) {
            return builder.build();
        }

        if (!PacketLineIn.isDelimiter(line)) {
            throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidLine, line));
        }

        // ls-refs accepts only peel, symrefs and ref-prefix; repeated ref-prefix lines accumulate
        // in arrival order.
        for (String arg : pckIn.readStrings()) {
            if (arg.equals("peel")) {
                builder.setPeel(true);
            } else if (arg.equals("symrefs")) {
                builder.setSymrefs(true);
            } else if (arg.startsWith("ref-prefix ")) {
                refPrefixes.add(arg.substring(11));
            } else {
                throw new PackProtocolException(MessageFormat.format(SettingsHolder.getInstance().invalidLine, arg));
            }
        }

        // The prefix list is set once at the end, so a request with no ref-prefix lines gets an
        // empty list.
        return builder.setRefPrefixes(refPrefixes).build();
    }
}
