package unnamed;

/** An event of the SDK that goes to the ad core's reports as JSON ({@link AdEventReporter#reportSerialized}): its name and two values. */
public class ReportEvent extends ApiResponse {
    public String eventName;
    public String firstValue;
    public String secondValue;
}
