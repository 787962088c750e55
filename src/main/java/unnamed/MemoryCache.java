package unnamed;

/** The {@link EventCollector} that {@link SdkManager} keeps in memory. */
public class MemoryCache implements EventCollector {
}
