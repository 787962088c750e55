package unnamed;

/** One reporter of the ad core's reporter group ({@link ReportClient}): told each event and message, and asked about a unit. */
public interface Reporter {
    void onEvent(String unitId, String mode, String category, int severity, String payload);

    void onMessage(String unitId, String mode, String message);

    /** The reporter's answer about the unit's events (the group takes the first one above 0); 0 when it has none. */
    int getResult(String unitId, String mode, String category, boolean valid, boolean withSide);
}
