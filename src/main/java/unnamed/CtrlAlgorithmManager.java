package unnamed;

/**
 * The load control of the positions whose config uses the algorithm strategy: a load waits while the flag is pending, and
 * a position config of that strategy ({@link AdConfigManager}) clears it.
 */
public class CtrlAlgorithmManager {
    private static final CtrlAlgorithmManager INSTANCE = new CtrlAlgorithmManager();

    private volatile boolean pendingLoad = true;

    public static CtrlAlgorithmManager getInstance() {
        return INSTANCE;
    }

    public void resetPendingLoadFlag() {
        pendingLoad = false;
    }
}
