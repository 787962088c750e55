package unnamed;

/**
 * A part that a refresh layout shows at one of its ends: {@link StreamController} is one, and adds the switch for "no more
 * data". No member of it is called in the tree.
 */
public interface DataSink {
}
