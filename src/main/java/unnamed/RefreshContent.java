package unnamed;

/**
 * The scrolling content inside a refresh layout ({@link RefreshKernel#getRefreshContent()}). No member of it is called in
 * the tree.
 */
public interface RefreshContent {
}
