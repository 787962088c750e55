/*
 * Splits an entry into a name and a set of flags. The name is the text before the first NUL
 * character. The flags are the space-separated words after it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;

public final class NameWithFlags {

    @NonNull
    public static NameWithFlags parse(String entry) {
        // With no NUL, the whole entry is the name and the flags are empty. For "main\0a b a", the
        // name is "main" and the flags are {a, b}, because duplicates collapse in the set.
        // Adjacent spaces produce an empty-string flag.
        int firstNullCharIndex = entry.indexOf(0);
        if (firstNullCharIndex < 0) {
            return new NameWithFlags(entry, Collections.<String> emptySet());
        }

        String[] terms = entry.substring(firstNullCharIndex + 1).split(" ");
        Set<String> flags = Arrays.asList(terms).stream().collect(Collectors.toSet());

        return new NameWithFlags(
                entry.substring(0, firstNullCharIndex),
                Collections.unmodifiableSet(flags));
    }

    private final String name;
    private final Set<String> flags;

    private NameWithFlags(String name, Set<String> flags) {
        this.name = name;
        this.flags = flags;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Set<String> getFlags() {
        return flags;
    }
}
