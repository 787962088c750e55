/*
 * ResultCallback11 fixed to ListenerResult, adding no members.
 */
package unnamed;

public interface DeviceChecker extends ResultCallback11<ListenerResult> {
}
