/*
 * Splits a receive-pack command line into its first 45 characters and the space-separated
 * capability tokens after them, setting any agent= token apart. parse is the only way to build an
 * instance, and the getters expose its results, with capabilities as an unmodifiable or empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.PackProtocolException;

public class ReceiveCapabilities {
    private static final String AGENT_PREFIX = "agent=";
    private final Set<String> capabilities;
    @Nullable
    private final String agent;
    private final String head;

    private ReceiveCapabilities(String head, Set<String> capabilities, @Nullable String agent) {
        this.head = head;
        this.capabilities = capabilities;
        this.agent = agent;
    }

    public static ReceiveCapabilities parse(String head) throws PackProtocolException {
        Set<String> capabilities;
        String agent = null;
        // A line of 45 characters or fewer has no capabilities. A longer line must continue with a
        // space or parsing throws. For example, a 60-character line with a space at index 45 keeps
        // its first 45 characters as head and splits the remaining 14 into tokens.
        if (head.length() > 45) {
            String rest = head.substring(45);
            if (rest.startsWith(" ")) {
                rest = rest.substring(1);
                Set<String> s = new HashSet<>();
                for (String c : rest.split(" ")) {
                    // When several agent= tokens appear, the last one wins, and no agent token
                    // enters the set. The HashSet collapses duplicate tokens, and two spaces in a
                    // row add an empty token.
                    if (c.startsWith(AGENT_PREFIX)) {
                        agent = c.substring(AGENT_PREFIX.length());
                    } else {
                        s.add(c);
                    }
                }
                head = head.substring(0, 45);
                capabilities = Collections.unmodifiableSet(s);
            } else {
                throw new PackProtocolException(SettingsHolder.getInstance().headerErrorMessage);
            }
        } else {
            capabilities = Collections.emptySet();
        }
        return new ReceiveCapabilities(head, capabilities, agent);
    }

    public Set<String> getCapabilities() {
        return this.capabilities;
    }

    @Nullable
    public String getAgent() {
        return this.agent;
    }

    public String getHead() {
        return this.head;
    }
}
