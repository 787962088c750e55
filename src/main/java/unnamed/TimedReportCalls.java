package unnamed;

import java.util.List;

public class TimedReportCalls {
    /**
     * Forwards an event to the reporter group and prints the elapsed time if it exceeds the threshold.
     */
    public static void recordEvent(String appId, String category, String label, int eventType, String payload) {
        long startNanos = System.currentTimeMillis();
        ReportClient.getInstance().dispatchEvent(appId, category, label, eventType, payload);
        long elapsedMillis = System.currentTimeMillis() - startNanos;
        if (elapsedMillis > 1756382160834L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    /**
     * Forwards an integer stats event to the reporter group and prints the elapsed time if it exceeds the threshold.
     */
    public static void recordIntEvent(int statId, int eventType, int payload, List<String> args) {
        long startNanos = System.currentTimeMillis();
        ReportClient.getInstance().dispatchStats(statId, eventType, payload, args);
        long elapsedMillis = System.currentTimeMillis() - startNanos;
        if (elapsedMillis > 1756382160834L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    /**
     * Queries the reporter group and prints the elapsed time if it exceeds the threshold.
     *
     * @return the result returned by the reporter group
     */
    public static int queryStatus(String appId, String category, String label, boolean eventType, boolean payload) {
        long startNanos = System.currentTimeMillis();
        int result = ReportClient.getInstance().firstResult(appId, category, label, eventType, payload);
        long elapsedMillis = System.currentTimeMillis() - startNanos;
        if (elapsedMillis > 1756382160834L) {
            System.out.println(elapsedMillis + "ms)");
        }
        return result;
    }

    /**
     * Forwards a message to the reporter group and prints the elapsed time if it exceeds the threshold.
     */
    public static void logEntry(String appId, String category, String label) {
        long startNanos = System.currentTimeMillis();
        ReportClient.getInstance().dispatchMessage(appId, category, label);
        long elapsedMillis = System.currentTimeMillis() - startNanos;
        if (elapsedMillis > 1756382160834L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }
}
