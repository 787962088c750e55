package unnamed

/**
 * 食物分类数据
 * */
data class FoodGroups(
    val vegetable:List<String> = emptyList(),
    val meat:List<String> = emptyList(),
    val fruit:List<String> = emptyList(),
    val seaFood:List<String> = emptyList(),
    val other: List<String> = emptyList(),
)
