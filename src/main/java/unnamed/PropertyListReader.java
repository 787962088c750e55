/*
 * Parses simple key-value text, one entry per line, into AttributesRule objects kept in order of
 * appearance.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyListReader {

    private final List<AttributesRule> entries;

    public PropertyListReader() {
        entries = new ArrayList<>();
    }

    private static BufferedReader newUtf8Reader(final InputStream in) {
        return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public void load(final InputStream input) throws IOException {
        BufferedReader reader = newUtf8Reader(input);
        // Lines are trimmed, and empty lines and lines starting with # or ! are skipped. Key and
        // value split at the first space or tab, and the value is trimmed, so "a \tb c" gives key
        // a and value b c. A line with no whitespace is dropped.
        for (String line; (line = reader.readLine()) != null;) {
            line = line.trim();
            if (line.length() > 0 && !line.startsWith("#") && !line.startsWith("!")) {
                int p = line.indexOf(' ');
                int pTabulator = line.indexOf('\t');
                if (p == -1) {
                    p = pTabulator;
                } else if (pTabulator != -1) {
                    p = Math.min(p, pTabulator);
                }
                if (p > -1) {
                    entries.add(new AttributesRule(line.substring(0, p), line.substring(++p).trim()));
                }
            }
        }
    }

    /**
     * Read-only view, so later loads still show through it.
     */
    public List<AttributesRule> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /**
     * Keeps the given list itself, so load appends to the caller's list.
     */
    public PropertyListReader(List<AttributesRule> rules) {
        entries = rules;
    }
}
