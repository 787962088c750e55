package unnamed;

/** The event handler that an ad's view state carries for the ad it displays. */
public interface EventHandler3 {
}
