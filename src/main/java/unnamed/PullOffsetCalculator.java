/*
 * Places the pull action view at the drag distance plus the action's initial offset; for example,
 * a 30px drag with an initial offset of -50 gives -20.
 */
package unnamed;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class PullOffsetCalculator implements QMUIPullLayout.ActionViewOffsetCalculator {
    public PullOffsetCalculator() {
    }

    @Override
    public int calculateOffset(QMUIPullLayout.PullAction pullLayout, int moveOffset) {
        return moveOffset + pullLayout.getActionInitOffset();
    }
}
