/*
 * Base item provider for BaseNode items whose getAdapter narrows the inherited adapter to
 * BaseNodeAdapter, yielding null when it is unset or of another type.
 */
package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 节点的 Provider
 */
abstract class NodeItemProvider : BaseItemProvider<BaseNode>() {

    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
