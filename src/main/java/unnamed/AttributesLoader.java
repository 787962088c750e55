/*
 * Loads the repository's info/attributes file, resolved under its directory through the
 * repository's file system, into a fresh PropertyListReader; readAttributes returns null instead
 * of a reader without entries.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Repository;

public class AttributesLoader extends PropertyListReader {
    public final Repository source;

    public AttributesLoader(Repository repository) {
        this.source = repository;
    }

    public PropertyListReader readAttributes() throws IOException {
        PropertyListReader properties = new PropertyListReader();

        ListFileLoader.INS.addRoot(properties,
                this.source.getFS().resolve(this.source.getDirectory(), "info/attributes"));
        // Callers get null rather than an empty reader when the file yields no entries.
        if (properties.getEntries().isEmpty()) {
            properties = null;
        }

        return properties;
    }
}
