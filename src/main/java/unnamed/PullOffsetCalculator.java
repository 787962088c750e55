package unnamed;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class PullOffsetCalculator implements QMUIPullLayout.u3007o0u3007o0bbtx {
    public PullOffsetCalculator() {
    }

    @Override
    public int O8〇oO8〇88bbtx(QMUIPullLayout.u3007Obbtx pullLayout, int moveOffset) {
        return moveOffset + pullLayout.OO〇8bbtx();
    }
}
