package unnamed;

/**
 * The account manager's side that hands out its login controller (written from {@link AdManagerImpl}).
 */
public interface AdManagerListener {
    AdLoader2 getAdManager();
}
