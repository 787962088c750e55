package unnamed;

/** The analytics' last session mark (the day of its last session, as the analytics format it), kept in the app's preferences. */
public class SessionStore {
    private final PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));

    public String getSessionId() {
        return store.getString(StringCipher.encrypt(""));
    }
}
