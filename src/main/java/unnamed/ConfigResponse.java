package unnamed;

/** The answer to a config query, as the config manager hands it to the listeners that wait for it. */
public class ConfigResponse {
    /** The answer's code: 200 when the config came, -1 offline, 500 on a failed request. */
    public int code;
    /** The config's text. */
    public String text;
    /** Set when the config differs from the one held before. */
    public boolean changed;
    /** The config's status (its refresh interval). */
    public int interval;
    /** Set when the config must be applied at once. */
    public boolean forced;
    /** Set once the config has been applied. */
    public boolean loaded;
    /** The config ids a position result may be reported for (all when empty). */
    public java.util.List<String> allowedIds;
    /** The request timeout the config sets, in milliseconds. */
    public int timeoutMillis;
    /** The account's state in the config: the app is unusable for it, it must log out (automatically or not, after a timeout). */
    public boolean unusable;
    public boolean logout;
    public boolean autoSwitch;
    public Long timeout;
    /** The account's login state in the config, which the account module takes ({@link UserService#updateLoginStatus}). */
    public LoginInfo loginInfo;

    public static class LoginInfo {
        public int status;
    }
}
