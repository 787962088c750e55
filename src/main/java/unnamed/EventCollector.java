package unnamed;

/** The event collector that {@link SdkManager} keeps. */
public interface EventCollector {
}
