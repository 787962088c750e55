package unnamed;

/** What the stores of an ad position's loaders have in common (the loader store and the loader manager). */
public interface AdConfigInfo {
}
