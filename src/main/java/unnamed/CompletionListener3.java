/*
 * Subclasses implement only onCompleted. onResult is final, so the status filter cannot be
 * overridden, and results with any other status are dropped without a call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 完成回调：仅当状态为 Integer.MAX_VALUE 时转发结果
 */
@RequiresApi(21)
public abstract class CompletionListener3 implements ResultCallback9 {

	@Override
	public final void onResult(@NonNull AdLoadResult result, int status) {
		if (status == Integer.MAX_VALUE) {
			onCompleted(result);
		}
	}

	/**
	 * 加载完成
	 *
	 * @param result 加载结果
	 */
	public abstract void onCompleted(@NonNull AdLoadResult result);
}
