package unnamed

interface DataResultSupplier {

    /**
     * 获取结果树实例。
     *
     * May be null
     */
    val result: TreeNode?

}
