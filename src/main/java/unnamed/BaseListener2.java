package unnamed;

/** What every listener of the ad core's sources and loads is (a marker for the listener holders). */
public interface BaseListener2 {
}
