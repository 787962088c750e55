/*
 * Keeps a View shifted by target offsets, measured from the position its last layout gave it.
 * onViewLayout records the layout top and left and reapplies the targets, while the setters store
 * new targets and apply them at once. Each axis can be disabled so that its setter does nothing.
 * onViewLayout must follow each layout pass, because layout moves the view back and the saved
 * position is the base the offsets are measured from.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    private boolean horizontalOffsetEnabled = true;
    /**
     * Stays zero until saveLayoutOffsets runs, so offsets applied before then are measured from
     * zero.
     */
    private int layoutLeft;
    private int layoutTop;
    private int targetLeft;
    private int targetTop;
    private final View view;
    private boolean verticalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Moves only by the gap between target and current offset, e.g. layoutTop 100, getTop 110
        // and targetTop 25 shift by 15, ending at 125.
        ViewCompat.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    public void onViewLayout() {
        saveLayoutOffsets(true);
    }

    /**
     * Passing false records the layout position without moving the view.
     */
    public void saveLayoutOffsets(boolean apply) {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
        if (apply) {
            applyOffsets();
        }
    }

    public boolean setTopAndBottomOffset(int offset) {
        // Returns false when the axis is disabled or the value is unchanged, so a true result
        // means the view was moved.
        if (!this.verticalOffsetEnabled || this.targetTop == offset) {
            return false;
        }
        this.targetTop = offset;
        applyOffsets();
        return true;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (!this.horizontalOffsetEnabled || this.targetLeft == offset) {
            return false;
        }
        this.targetLeft = offset;
        applyOffsets();
        return true;
    }

    public boolean setOffsets(int x, int y) {
        boolean horizontal = this.horizontalOffsetEnabled;
        // The condition holds only when both axes are enabled, and then one applyOffsets call
        // covers both axes.
        if ((horizontal || this.verticalOffsetEnabled) && horizontal && this.verticalOffsetEnabled) {
            if (this.targetLeft == x && this.targetTop == y) {
                return false;
            }
            this.targetLeft = x;
            this.targetTop = y;
            applyOffsets();
            return true;
        } else if (horizontal) {
            return setLeftAndRightOffset(x);
        } else {
            // Reached when horizontal is disabled; if vertical is disabled as well, the call
            // returns false and nothing moves.
            return setTopAndBottomOffset(y);
        }
    }

    public int getTopAndBottomOffset() {
        return this.targetTop;
    }

    public int getLeftAndRightOffset() {
        return this.targetLeft;
    }

    public int getLayoutTop() {
        return this.layoutTop;
    }

    public int getLayoutLeft() {
        return this.layoutLeft;
    }

    public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
        this.horizontalOffsetEnabled = horizontalOffsetEnabled;
    }

    public boolean isHorizontalOffsetEnabled() {
        return this.horizontalOffsetEnabled;
    }

    public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
        this.verticalOffsetEnabled = verticalOffsetEnabled;
    }

    public boolean isVerticalOffsetEnabled() {
        return this.verticalOffsetEnabled;
    }
}
