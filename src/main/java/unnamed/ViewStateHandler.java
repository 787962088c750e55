/*
 * Contract for saving and restoring view state through a Bundle and for setting a listener told of
 * position changes and attached children; STATE_B is 0, the default value of an int field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewStateHandler {
    int STATE_A = 1;
    int STATE_B = 0;
    int STATE_C = 2;

    void restoreState(@NonNull Bundle viewState);

    void saveState(@NonNull Bundle outState);

    void setListener(Listener2 listener2);

    interface Listener2 {
        void onPositionChanged(int from, int to);

        void onChildAttached(View child, int extraSpace);
    }
}
