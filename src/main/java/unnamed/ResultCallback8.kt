package unnamed

/** A store call's answer when it succeeds. */
interface ResultCallback8<T> {
    fun onSuccess(t: T?)
}
