/*
 * Turns QMUITab items into QMUITabView views for a QMUIBasicTabSegment. Every bind registers the
 * adapter as the view's callback, and recycling removes it. View events then reach the segment
 * together with the view's index from getItems(). Selection state is cleared on both bind and
 * recycle.
 */
package unnamed;

import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

public class TabViewAdapter extends
        BaseTabAdapter<QMUITab, QMUITabView> implements QMUITabView.u3007Ooobbtx {

    private QMUIBasicTabSegment tabSegment;

    public TabViewAdapter(QMUIBasicTabSegment tabSegment,
            ViewGroup container) {
        super(container);
        this.tabSegment = tabSegment;
    }

    @Override
    public QMUITabView createView(
            ViewGroup container) {
        return new QMUITabView(container.getContext());
    }

    @Override
    public final void bind(QMUITab itemData, QMUITabView view, int position) {
        bindTab(itemData, view, position);
        view.setCallback(this);
        // Clears selection that remains from an earlier use of the view. The reset happens only
        // when the fraction is non-zero or the view is selected.
        if (view.getSelectFraction() != 0f || view.isSelected()) {
            view.setSelected(false);
            view.setSelectFraction(0f);
        }
    }

    public void bindTab(QMUITab itemData, QMUITabView view,
            int position) {
        view.〇O8bbtx(itemData);
    }

    @Override
    public void O8〇oO8〇88bbtx(QMUITabView tab) {
        // The position is found by looking up the view itself in getItems(), then passed on with
        // the view to tabSegment.O800〇008Obbtx.
        int index = getItems().indexOf(tab);
        tabSegment.O800〇008Obbtx(tab, index);
    }

    @Override
    public void onViewRecycled(QMUITabView view) {
        view.setSelected(false);
        view.setSelectFraction(0f);
        // The callback is removed so a recycled view no longer forwards events to this adapter.
        view.setCallback(null);
    }

    @Override
    public void 〇O8bbtx(QMUITabView view) {
        int index = getItems().indexOf(view);
        // Only the view's index from getItems() is passed to tabSegment.〇obbtx.
        tabSegment.〇obbtx(index);
    }

    /**
     * Events through 〇Ooobbtx are ignored.
     */
    @Override
    public void 〇Ooobbtx(QMUITabView tab) {

    }
}
