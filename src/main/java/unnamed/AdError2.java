package unnamed;

/** An error of an ad session, as the reward video reports it to a session listener. */
public class AdError2 {
}
