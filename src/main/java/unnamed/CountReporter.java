package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the events of each unit; the ad config's request-frequency numbers ({@link RemotePosConfigManager}) set how
 * many a unit may have before it is answered with its count.
 */
public class CountReporter implements Reporter {
    private final Map<String, Integer> counts = new HashMap<>();
    private int countLimit;

    /** The config's request count (the limit) and request interval (which the counts do not use). */
    public synchronized void updateCounts(int countLimit, int interval) {
        this.countLimit = countLimit;
    }

    @Override
    public synchronized void onEvent(String unitId, String mode, String category, int severity, String payload) {
        Integer count = counts.get(unitId);
        counts.put(unitId, count == null ? 1 : count + 1);
    }

    @Override
    public void onMessage(String unitId, String mode, String message) {
        Logger3.info(unitId, message);
    }

    @Override
    public synchronized int getResult(String unitId, String mode, String category, boolean valid, boolean withSide) {
        Integer count = counts.get(unitId);
        return countLimit > 0 && count != null && count >= countLimit ? count : 0;
    }
}
