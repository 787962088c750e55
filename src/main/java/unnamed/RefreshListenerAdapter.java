/*
 * Gives empty bodies to the RefreshListener callbacks for header and footer movement, release,
 * animation and finish, state changes, and refresh start and end. A listener can then extend this
 * class and override only the events it needs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshListenerAdapter implements RefreshListener {
    @Override
    public void onFooterReleased(RefreshFooter refreshFooter, int i, int i1) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState1) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshFooter, int i, int i1) {

    }

    @Override
    public void onHeaderStartAnimator(StreamController refreshHeader, int i, int i1) {

    }

    @Override
    public void onHeaderMoving(StreamController refreshHeader, boolean b, float v, int i, int i1, int i2) {

    }

    @Override
    public void onFooterFinish(RefreshFooter refreshFooter, boolean b) {

    }

    @Override
    public void onHeaderFinish(StreamController refreshHeader, boolean b) {

    }

    /**
     * Refresh start and end both do nothing here, so a subclass that tracks an in-progress refresh
     * has to override both.
     */
    @Override
    public void onRefreshStart(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onHeaderReleased(StreamController refreshHeader, int i, int i1) {

    }

    @Override
    public void onFooterMoving(RefreshFooter refreshFooter, boolean b, float v, int i, int i1, int i2) {

    }

    @Override
    public void onRefreshEnd(@NonNull RefreshLayout refreshLayout) {

    }
}
