package unnamed;

/**
 * Holds a {@link PlayerEventListener} and reports a timeout value.
 */
public interface ListenerHolder {
  /**
   * Implementations decide how the listener is stored and where the timeout comes from.
   */
  void setListener(PlayerEventListener listener);

  long getTimeoutMs();

  PlayerEventListener getListener();
}
