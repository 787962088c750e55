/*
 * A lazily created shared instance that relays report calls to two reporters, a CountReporter and
 * then a ListReporter, both added in the constructor. Events and messages go to both in that
 * order. firstResult asks them in order and returns the first positive answer. dispatchStats picks
 * the update to call on each reporter by its type. Because the constructor is public, separate
 * instances can also be created, each with its own pair of reporters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReportClient {
    /**
     * Filled only in the constructor, so every instance holds exactly these two reporters in this
     * order.
     */
    private ArrayList<Reporter> listeners = new ArrayList<>();

    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private volatile static ReportClient instance;

    public static ReportClient getInstance() {
        long startTime = System.currentTimeMillis();
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ReportClient.class) {
                if (instance == null) {
                    instance = new ReportClient();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160834L) System.out.println(elapsed);
        return instance;
    }

    public ReportClient() {
        listeners.add(new CountReporter());
        listeners.add(new ListReporter());
    }

    public void dispatchEvent(String unitId, String mode, String category, int severity, String payload) {
        long startTime = System.currentTimeMillis();
        for (Reporter l : listeners) {
            l.onEvent(unitId, mode, category, severity, payload);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160834L) System.out.println(elapsed);
    }

    public void dispatchMessage(String unitId, String mode, String message) {
        long startTime = System.currentTimeMillis();
        for (Reporter l : listeners) {
            l.onMessage(unitId, mode, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160834L) System.out.println(elapsed);
    }

    public int firstResult(String unitId, String mode, String category, boolean valid, boolean withSide) {
        long startTime = System.currentTimeMillis();
        for (Reporter l : listeners) {
            int result = l.getResult(unitId, mode, category, valid, withSide);
            // Zero and negative values count as no answer. For example, if CountReporter returns 0
            // and ListReporter returns 3, the result is 3; if both return 0 or less, the result is
            // 0.
            if (result > 0) {
                long startTime2 = System.currentTimeMillis() - startTime;
                if (startTime2 > 1756382160834L) System.out.println(startTime2);
                return result;
            }
        }
        long startTime2 = System.currentTimeMillis() - startTime;
        if (startTime2 > 1756382160834L) System.out.println(startTime2);
        return 0;
    }

    public void logMessage(String unitId, String content) {
        long startTime = System.currentTimeMillis();
        String encrypt = StringDecoder.encrypt("");
        // The log tag is a fixed prefix string followed by the unit id.
        Logger3.info(encrypt + unitId, content);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160834L) System.out.println(elapsed);
    }

    public void dispatchStats(int adLoadFailed, int adShowFailed, int count, List<String> logs) {
        long startTime = System.currentTimeMillis();
        for (Reporter r : listeners) {
            // Reporters of any other type are skipped, since only these two types have the update
            // methods.
            if (r instanceof CountReporter) {
                ((CountReporter) r).updateCounts(adLoadFailed, adShowFailed);
            } else if (r instanceof ListReporter) {
                ((ListReporter) r).updateLogs(count, logs);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160834L) System.out.println(elapsed);
    }

}
