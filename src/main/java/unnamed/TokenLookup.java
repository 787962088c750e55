/*
 * Looks up a token for a pack entry and a set of audiences, returning a LookupResult with name,
 * value and timestamp, or null.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

public interface TokenLookup {
    @Nullable
    LookupResult lookup(PackEntry entry, Collection<String> audiences) throws IOException;

    public static class LookupResult {
        private final long timestamp;
        private final String name;
        private final String value;

        /**
         * Arguments come in the order name, token, timestamp, and the token is what getValue
         * returns.
         */
        public LookupResult(String name, String token, long timestamp) {
            this.name = name;
            this.value = token;
            this.timestamp = timestamp;
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public long getTimestamp() {
            return this.timestamp;
        }
    }
}
