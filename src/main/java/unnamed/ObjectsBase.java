package unnamed;

/** Base of the static object helpers ({@code NullSafeEquality}); it holds nothing of its own. */
public abstract class ObjectsBase {
}
