package unnamed

/**
 * The artifacts of a build that a [ResourceRoot] hands to its transformers; nothing reads a member of it.
 */
interface ResourceTree
