package unnamed

/**
 * A cold stream of values (a flow): invoke runs it, emitting its values to collector, and
 * returns when it ends.
 */
interface MutatePriorityAction<T> {
    suspend fun invoke(scope: MutatorContext)

    /** Same as invoke. */
    suspend fun mutate(scope: MutatorContext) = invoke(scope)
}
