package unnamed;

/**
 * An event of the SDK that goes to the ad core's reports as JSON ({@link AdEventReporter#reportSerialized}): its name and two values.
 * Run as a task, it reports itself: {@link AdFrequencyLimiter} makes one of the time spent on its screen and the day's count.
 */
public class ReportEvent extends ApiResponse implements Runnable {
    public String eventName;
    public String firstValue;
    public String secondValue;

    public ReportEvent() {
    }

    public ReportEvent(long elapsedMillis, int dailyCount) {
        eventName = StringCipher.encrypt("");
        firstValue = String.valueOf(elapsedMillis);
        secondValue = String.valueOf(dailyCount);
    }

    @Override
    public void run() {
        AdEventReporter.reportSerialized(this);
    }
}
