package unnamed;

import android.app.Activity;

/**
 * Callback that receives an {@link Activity}.
 */
public interface ActivityCallback {
	/**
	 * Implementations receive the Activity as the only argument.
	 */
	void onActivityReady(Activity activity);
}
