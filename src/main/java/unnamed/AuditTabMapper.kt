/*
 * Declares the contract for turning audit tab data into a FragmentUrlBridge item.
 */
package unnamed

import com.torrerix.audit.data.TorreRixAuditTabInfoData

abstract class AuditTabMapper {

    abstract fun toItem(tabData: TorreRixAuditTabInfoData): FragmentUrlBridge
}
