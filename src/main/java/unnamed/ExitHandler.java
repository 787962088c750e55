package unnamed;

/**
 * What the anti-addiction dialogs run when the user must leave the app (written from {@link AdManagerImpl}).
 */
public interface ExitHandler {
    void handleExit();
}
