package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Hears everything a pull-to-refresh layout does: its header ({@link StreamController}) and footer moving, released,
 * animating and finishing, its state changes, and a refresh starting and ending. {@link RefreshListenerAdapter} hears
 * nothing of it.
 */
public interface RefreshListener {
    void onHeaderMoving(StreamController header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onHeaderReleased(StreamController header, int headerHeight, int maxDragHeight);

    void onHeaderStartAnimator(StreamController header, int headerHeight, int maxDragHeight);

    void onHeaderFinish(StreamController header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onRefreshStart(@NonNull RefreshLayout refreshLayout);

    void onRefreshEnd(@NonNull RefreshLayout refreshLayout);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
