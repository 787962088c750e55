package unnamed;

/**
 * Renames what a {@link RemappingMethodVisitor} passes on: type names, member names and other values (a field's name, an exception or
 * inner class name).
 */
public interface ValueRemapper {

    String mapType(String type);

    String mapName(String name);

    String mapValue(String value);
}
