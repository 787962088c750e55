package unnamed;

/** The index that {@link ResultCallbackTask} was called with and the push registration id at that moment. */
public class ListenerResult2 {
    private final int index;
    private final String regId;

    public ListenerResult2(int index, String regId) {
        this.index = index;
        this.regId = regId;
    }
}
