/*
 * Tells whether two string lists hold the same elements with the same counts, in any order;
 * ExamCheckoutActivity uses it for grading.
 */
package com.torrerix.education.activity

/**
 * 判断两个列表是否含有相同的元素和数量，顺序可以乱，重复元素也需要数量一致
 */
fun List<String>.haveSameElementsIgnoringOrder(other: List<String>): Boolean {
    if (this.size != other.size) {
        return false
    }

    // 将列表中的元素和数量映射到 Map 中
    val map1 = this.groupingBy { it }.eachCount()
    val map2 = other.groupingBy { it }.eachCount()

    // For example, [a, a, b] and [a, b, b] have the same size but different counts, so the result
    // is false.
    return map1 == map2
}
