package unnamed;

import com.otaliastudios.cameraview.engine.action.ActionWrapper;

import androidx.annotation.NonNull;

public final class TaskHandle extends BaseTask3 {
  private final ResultHolder<Void> resultHolder;

  public TaskHandle() {
    resultHolder = new ResultHolder<>();
  }

  @Override
  public final boolean isDone() {
    return resultHolder.isDone();
  }

  public final void clear() {
    resultHolder.setResult(null);
  }

  @Override
  public final BaseTask3 addCompletionListener(@NonNull Task2 listener) {
    resultHolder.execute(DownloadExecutors.serialExecutor,
        new ActionWrapper(this, listener));
    return this;
  }
}
