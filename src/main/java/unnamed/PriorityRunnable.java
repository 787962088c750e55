package unnamed;

public final class PriorityRunnable implements Runnable {
  private final Runnable delegate;

  // The priority argument is not applied; the delegate always runs at the default priority.
  public PriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    // Sets the calling thread's priority to 0, and it stays changed after run returns.
    android.os.Process.setThreadPriority(0);
    this.delegate.run();
  }
}
