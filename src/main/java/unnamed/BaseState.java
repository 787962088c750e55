package unnamed;

/**
 * The base of a state object whose subclass (such as {@link PushState}) keeps its values in its own fields.
 */
public abstract class BaseState {
}
