package unnamed;

/**
 * One of the two strategies that {@link ArrayConstants#TYPES} lists. No member of it is called in the tree.
 */
public interface Strategy {
}
