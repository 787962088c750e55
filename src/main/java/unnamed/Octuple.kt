package unnamed

/**
 * 八元组类，用于存储八个不同类型的数据
 * @param A 第一个数据的类型
 * @param B 第二个数据的类型
 * @param C 第三个数据的类型
 * @param D 第四个数据的类型
 * @param E 第五个数据的类型
 * @param F 第六个数据的类型
 * @param G 第七个数据的类型
 * @param H 第八个数据的类型
 * @property first 第一个数据
 * @property second 第二个数据
 * @property third 第三个数据
 * @property fourth 第四个数据
 * @property fifth 第五个数据
 * @property sixth 第六个数据
 * @property seventh 第七个数据
 * @property eighth 第八个数据
 */
data class Octuple<A, B, C, D, E, F, G, H>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H
)
