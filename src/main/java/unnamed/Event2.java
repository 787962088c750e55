package unnamed;

/** An event of {@link EventBus2}: the key its subscribers registered under, and what runs once it was delivered. */
public class Event2 {
    private final String key;
    public Runnable callback;

    public Event2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
