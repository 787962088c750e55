package unnamed;

/** The analytics' last session mark (the day of its last session, as the analytics format it) and the app's first launch time, kept in the app's preferences. */
public class SessionStore {
    private final PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));

    public String getSessionId() {
        return store.getString(StringCipher.encrypt(""));
    }

    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";

    public String getFirstLaunchTime() {
        return store.getString(KEY_FIRST_LAUNCH_TIME);
    }

    public void setFirstLaunchTime(String firstLaunchTime) {
        store.putString(KEY_FIRST_LAUNCH_TIME, firstLaunchTime);
    }
}
