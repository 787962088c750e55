package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A helper class to allow only perform an action under specify condition.
 */
@RequiresApi(21)
public abstract class ConditionalAction extends AbstractCameraState {

    /**
     * @return true if the action should be skipped.
     */
    public abstract boolean shouldSkip(@NonNull ActionContext context);

    /**
     * Perform the action.
     */
    public abstract void performAction(@NonNull ActionContext context);

    /**
     * The given check should pass in order to perform the action.
     *
     * @return true if the action should be performed.
     */
    public abstract boolean isEligible(@NonNull ActionContext context);

    @Override
    public final void onStarted(@NonNull ActionContext context) {
        super.onStarted(context);
        boolean skipCheck = shouldSkip(context);
        if (isEligible(context) && !skipCheck) {
            performAction(context);
        } else {
            // Otherwise the action ends right away.
            setState(Integer.MAX_VALUE);
        }
    }
}
