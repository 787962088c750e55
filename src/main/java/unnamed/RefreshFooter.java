package unnamed;

/**
 * The part a refresh layout shows at its bottom end, made by a {@link ComponentFactory}; {@link StreamController} is the
 * one at the top. No member of it is called in the tree.
 */
public interface RefreshFooter extends DataSink {
}
