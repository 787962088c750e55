/*
 * Mutable view flags for visibility, enabled, clickable and pressed, plus an optional OaidRecord
 * callback.
 */
package unnamed

import lib.core.base.data.model.OaidRecord

class ViewState {
    /**
     * 是否可视，默认可视
     */
    var visible: Boolean = true

    /**
     * 是否激活，默认激活
     */
    var enabled: Boolean = true

    /**
     * 是否可以点击，默认可以
     */
    var clickable: Boolean = true

    /**
     * 是否点击过
     */
    var pressed: Boolean = false

    /**
     * 回调
     */
    var callback: OaidRecord? = null
}
