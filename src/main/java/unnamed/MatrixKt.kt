package unnamed

// A simple extension to scale a matrix on only one axis
fun FloatArray.scaleX(factor: Float) = scale(x = factor)
// A simple extension to scale a matrix on only one axis
fun FloatArray.scaleY(factor: Float) = scale(y = factor)
// A simple extension to scale a matrix on only one axis
fun FloatArray.scaleZ(factor: Float) = scale(z = factor)

// A simple extension to rotate a matrix on only one axis
fun FloatArray.rotateX(angle: Float) = rotate(angle, 1f, 0f, 0f)
// A simple extension to rotate a matrix on only one axis
fun FloatArray.rotateY(angle: Float) = rotate(angle, 0f, 1f, 0f)
// A simple extension to rotate a matrix on only one axis
fun FloatArray.rotateZ(angle: Float) = rotate(angle, 0f, 0f, 1f)

// A simple extension to translate a matrix on only one axis
fun FloatArray.translateX(translation: Float) = translate(x = translation)
// A simple extension to translate a matrix on only one axis
fun FloatArray.translateY(translation: Float) = translate(y = translation)
// A simple extension to translate a matrix on only one axis
fun FloatArray.translateZ(translation: Float) = translate(z = translation)

// Private helper to check validity
private fun checkMatrixSize(matrix: FloatArray) {
    if (matrix.size != 16) throw RuntimeException("Need a 16 values matrix.")
}

// ---- REGULAR MATRIX OPERATIONS ----

/**
 * Scales the given 4x4 transformation matrix [this] by the given amounts.
 * Returns the result of the operation by acting on [this] in place.
 */
fun FloatArray.scale(
    x: Float = 1f,
    y: Float = 1f,
    z: Float = 1f
): FloatArray {
    checkMatrixSize(this)
    GlMatrixUtils.scaleMatrix(this, x, y, z)
    return this
}

/**
 * Translates the given 4x4 transformation matrix [this] by the given amounts.
 * Returns the result of the operation by acting on [this] in place.
 */
fun FloatArray.translate(
    x: Float = 0f,
    y: Float = 0f,
    z: Float = 0f
): FloatArray {
    checkMatrixSize(this)
    GlMatrixUtils.translateMatrix(this, x, y, z)
    return this
}

/**
 * Rotates the given 4x4 transformation matrix [this] around the given rotation axis vector.
 * Returns the result of the operation by acting on [this] in place.
 */
fun FloatArray.rotate(
    angle: Float,
    x: Float,
    y: Float,
    z: Float
): FloatArray {
    checkMatrixSize(this)
    GlMatrixUtils.rotateMatrix(this, angle, x, y, z)
    return this
}

/**
 * Inverts the given 4x4 transformation matrix [this].
 * Returns the result of the operation by acting on [this] in place.
 */
fun FloatArray.invertInPlace(): FloatArray {
    checkMatrixSize(this)
    GlMatrixUtils.invertMatrix(this)
    return this
}

/**
 * Inverts the given 4x4 transformation matrix [this], same as [invertInPlace].
 * Returns the result of the operation by acting on [this] in place.
 */
fun FloatArray.invert() = invertInPlace()
