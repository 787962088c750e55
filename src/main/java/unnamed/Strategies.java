package unnamed;

/**
 * The strategies that {@link ArrayConstants#TYPES} lists, in that order.
 */
public enum Strategies implements Strategy {
    FIRST,
    SECOND
}
