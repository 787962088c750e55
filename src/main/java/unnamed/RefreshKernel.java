package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新内核
 */
public interface RefreshKernel {
    /**
     * 滑动动画
     * @param toHeight 动画的目标值
     * @return 属性动画的Animator
     */
    ValueAnimator animateSpinner(int toHeight);

    /**
     * 获取RefreshLayout
     * @return RefreshLayout
     */
    @NonNull
    RefreshLayout getRefreshLayout();

    /**
     * get refresh content
     * @return RefreshContent
     */
    @NonNull
    RefreshContent getRefreshContent();
    /**
     * 设置状态
     * @param state 状态
     * @return RefreshKernel
     */
    RefreshKernel setState(@NonNull RefreshState state);

    /**
     * 设置头部高度
     * @param height 高度
     * @param automatic 是否自动
     * @return RefreshKernel
     */
    RefreshKernel setHeaderHeight(int height,boolean automatic);


    /**
     * 设置HeaderInsetStart
     * @param insetStart 起始偏移
     * @return RefreshKernel
     */
    RefreshKernel setHeaderInsetStart(@NonNull DataSink sink, int insetStart);

    /**
     * 设置刷新没有更多数据
     * @param noMoreData 没有更多数据
     * @return RefreshKernel
     */
     RefreshKernel setHeaderNoMoreData(@NonNull DataSink  sink, boolean noMoreData);

    /**
     * 设置加载更多NoMoreData
     * @param noMoreData 没有更多数据
     * @return RefreshKernel
     */
     RefreshKernel setFooterNoMoreData(@NonNull DataSink  sink, boolean noMoreData);

    /**
     * 设置下拉刷新Header
     * @param header 下拉刷新Header
     * @return RefreshKernel
     */
     RefreshKernel setRefreshHeader(@NonNull DataSink  header);

    /**
     * 启动二级刷新
     * @return RefreshKernel
     */
     RefreshKernel startTwoLevel();

    /**
     * 设置是否启用刷新功能
     * @param enabled 是否启用刷新功能
     * @return RefreshKernel
     */
    RefreshKernel setEnableRefresh(boolean enabled);

    /**
     * 设置拖动百分比
     * @param percent 拖动百分比
     * @return RefreshKernel
     */
     RefreshKernel setDragRate(int percent);

}
