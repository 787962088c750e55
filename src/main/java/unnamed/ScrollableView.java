/*
 * Declares scrolling operations and measurements for a view, with NO_POSITION set to minus one.
 */
package unnamed;

public interface ScrollableView extends ViewStateHandler {

    int NO_POSITION = -1;

    int getContentHeight();

    void scrollTo(int offset, int duration);

    void scrollBy(int dy);

    void stopScroll();

    int getCurrentScroll();

    int getScrollOffsetRange();
}
