package unnamed;

/**
 * A set of settings or texts that {@link LocalizedCache} keeps one instance of per class and locale; the
 * subclasses hold their entries in public fields.
 */
public abstract class BaseSettings {
}
