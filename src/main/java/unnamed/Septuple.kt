package unnamed

/**
 *  七元组数据类，用于存储七个独立元素的不可变容器。
 *
 *  @property first 第一个元素，支持任意类型 [A]
 *  @property second 第二个元素，支持任意类型 [B]
 *  @property third 第三个元素，支持任意类型 [C]
 *  @property fourth 第四个元素，支持任意类型 [D]
 *  @property fifth 第五个元素，支持任意类型 [E]
 *  @property sixth 第六个元素，支持任意类型 [F]
 *  @property seventh 第七个元素，支持任意类型 [G]
 */

data class Septuple<A,B,C,D,E,F,G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh : G
)
