/*
 * Immutable entry holding an id, an integer time, a name and isOpen.
 */
package unnamed

data class ScheduleItem(
    val id: Int,
    val time: Int,
    val name: String,
    val isOpen: SealedVariant,
)
