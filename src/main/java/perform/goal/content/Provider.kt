package perform.goal.content

/** Supplies a value each time it is asked. */
interface Provider<T> {
    fun get(): T
}
