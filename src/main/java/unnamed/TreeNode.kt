/*
 * Base for tree nodes, whose getChildren returns the child list or null.
 */
package unnamed

abstract class TreeNode {

    abstract fun getChildren() : List<TreeNode>?
}
