package unnamed

import android.opengl.Matrix

/** The in-place 4x4 matrix operations behind the matrix extensions (`MatrixKt.kt`), on the platform's [Matrix]. */
object GlMatrixUtils {
    fun scaleMatrix(matrix: FloatArray, x: Float, y: Float, z: Float) = Matrix.scaleM(matrix, 0, x, y, z)

    fun translateMatrix(matrix: FloatArray, x: Float, y: Float, z: Float) = Matrix.translateM(matrix, 0, x, y, z)

    fun rotateMatrix(matrix: FloatArray, angle: Float, x: Float, y: Float, z: Float) =
        Matrix.rotateM(matrix, 0, angle, x, y, z)

    fun copyMatrix(matrix: FloatArray): FloatArray = matrix.copyOf()

    fun invertMatrix(matrix: FloatArray) {
        Matrix.invertM(matrix, 0, matrix.copyOf(), 0)
    }
}
