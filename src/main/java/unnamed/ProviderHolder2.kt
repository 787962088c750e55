/*
 * A settable, statically reachable load-more view, which starts as a SimpleLoadMoreView, with an
 * empty warmUp hook.
 */
package unnamed

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

object ProviderHolder2 {
    @JvmStatic
    var provider: BaseLoadMoreView = SimpleLoadMoreView()

    @JvmStatic
    fun warmUp() {
    }
}
