package unnamed;

import java.io.IOException;

public class AttributesLoader extends PropertyListReader {
    public final Repository source;

    public AttributesLoader(Repository repository) {
        this.source = repository;
    }

    public PropertyListReader readAttributes() throws IOException {
        PropertyListReader properties = new PropertyListReader();

        FileRepository.LOADER.load(properties,
                this.source.getFileSystem().resolve(this.source.getDirectory(), "info/attributes"));
        if (properties.getEntries().isEmpty()) {
            properties = null;
        }

        return properties;
    }
}
