package unnamed;

/**
 * The source an {@link AdItemBinder} is made with and hands back from {@code getSource()}.
 */
public interface AdSource {
}
