package unnamed;

/** The progress of a receive that {@link ReceiveHandler#receive} reports to. No member of it is called in the tree. */
public interface ReceiveProgress {
}
