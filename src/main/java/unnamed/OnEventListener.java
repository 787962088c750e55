package unnamed;

/**
 * Single abstract method, so it can be implemented with a lambda or method reference.
 */
public interface OnEventListener {
    void onEvent(ParseContext context);
}
