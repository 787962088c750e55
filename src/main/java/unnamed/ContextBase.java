package unnamed;

/** The class {@link BaseContextHandler} extends; its callers call none of its members. */
public abstract class ContextBase {
}
