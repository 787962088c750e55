package unnamed;

/** The filter of a receive, kept in a {@link ReceiveHandler.ReceiveContext}. No member of it is called in the tree. */
public interface ReceiveFilter {
}
