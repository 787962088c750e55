/*
 * Shows ads inside a ViewGroup given at construction. showAd calls the base implementation, then
 * builds a delegate whose state holds that container (AdDisplay when ext is true, AdWrapper
 * otherwise) and calls prepare. show and destroy reach the container through the delegate's params
 * and clear its children; show makes it visible, destroy hides it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 将广告展示在指定ViewGroup容器中的控制器。
 */
class ViewGroupAdContainer(context: Context, container: ViewGroup?) : AdBaseController(context) {
    private val container = container

    override fun destroy() {
        adDelegate?.getParams()?.container?.let {
            it.removeAllViews()  // 移除所有子视图
            it.visibility = View.GONE  // 隐藏容器
        }
        super.destroy()
    }

    override fun show(activity: Activity) {
        // This is null when there is no delegate or no container, and in that case super.show is
        // skipped.
        if (adDelegate?.getParams()?.container == null) {  // 检查容器是否存在
            handleAdFailed(StringDecoder.decode(""))  // 容器为null时报告失败
            return
        }
        adDelegate?.getParams()?.container?.let {
            it.removeAllViews()  // 移除旧视图
            if (it.visibility == View.GONE)  // 确保容器可见
                it.visibility = View.VISIBLE
        }
        super.show(activity)
    }


    override fun showAd(
        position: String,
        autoShow: Boolean,
        ext: Boolean,
        callback: AdCallback3
    ) {
        super.showAd(position, autoShow, ext, callback)
        // Each call builds a fresh state that points at the constructor's container, which may be
        // null.
        fun newState(): ObservableViewState {
            val s = ObservableViewState()
            s.container = this@ViewGroupAdContainer.container
            return s
        }

        adDelegate = if (ext) {
            AdDisplay(context, position, newState(), this)
        } else {
            AdWrapper(context, position, newState(), this)
        }
        adDelegate?.prepare()
    }
}
