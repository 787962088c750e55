/*
 * Single-method callback that is handed a LottieComposition.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public interface OnEventListener {
    void onEvent(LottieComposition context);
}
