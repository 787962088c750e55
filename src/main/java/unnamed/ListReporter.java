package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts the events of the categories that the ad config lists ({@link RemotePosConfigManager}: its request tags and
 * their limit) and answers a listed category with its count once the limit is reached.
 */
public class ListReporter implements Reporter {
    private final Map<String, Integer> counts = new HashMap<>();
    private final List<String> categories = new ArrayList<>();
    private int limit;

    public synchronized void updateLogs(int limit, List<String> categories) {
        this.limit = limit;
        this.categories.clear();
        if (categories != null) {
            this.categories.addAll(categories);
        }
    }

    @Override
    public synchronized void onEvent(String unitId, String mode, String category, int severity, String payload) {
        if (categories.contains(category)) {
            Integer count = counts.get(category);
            counts.put(category, count == null ? 1 : count + 1);
        }
    }

    @Override
    public void onMessage(String unitId, String mode, String message) {
        Logger3.info(unitId, message);
    }

    @Override
    public synchronized int getResult(String unitId, String mode, String category, boolean valid, boolean withSide) {
        Integer count = counts.get(category);
        return limit > 0 && count != null && count >= limit ? count : 0;
    }
}
