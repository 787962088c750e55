/*
 * Four singleton cases, so a when that lists all four needs no else.
 */
package unnamed

sealed class SealedVariant {

    object FirstVariant : SealedVariant()

    object SecondVariant : SealedVariant()

    object ThirdVariant : SealedVariant()

    object FourthVariant : SealedVariant()
}
