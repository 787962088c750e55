package unnamed

/**
 * 四个元素的元组。
 *
 * @property first 第一个元素。
 * @property second 第二个元素。
 * @property third 第三个元素。
 * @property fourth 第四个元素。
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
