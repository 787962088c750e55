package unnamed;

/**
 * The pull-to-refresh layout that factories, listeners and the kernel are handed ({@link RefreshKernel#getRefreshLayout()}).
 * No member of it is called in the tree.
 */
public interface RefreshLayout {
}
