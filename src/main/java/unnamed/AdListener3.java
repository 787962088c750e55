package unnamed;

/**
 * Hears that the user confirmed the account's log-out (written from {@link GameLoginController}).
 */
public interface AdListener3 {
    void onAccepted();
}
