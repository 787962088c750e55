package unnamed;

/**
 * The result a {@link DeviceChecker} receives.
 */
public interface ListenerResult {
}
