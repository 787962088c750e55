/*
 * Base holder that adds a mutable enabled switch, on by default, to TreeNode.
 */
package unnamed

abstract class ToggleableHolder : TreeNode() {
    var enabled: Boolean = true
}
