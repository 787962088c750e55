package unnamed

/**
 * Base of the drawables that hold their vertices in a buffer ([VertexBufferBase]). No member of it is called in the tree.
 */
abstract class GlDrawable
