package unnamed

import kotlinx.coroutines.CancellationException

/** The cause given to a job cancelled because its time ran out. */
object TimeoutJobCancellation : CancellationException("Timed out") {
    private fun readResolve(): Any = TimeoutJobCancellation
}
