package unnamed

/**
 * A call that returns Nothing came back normally (what kotlin's internal
 * KotlinNothingValueException means, which Kotlin code cannot name).
 */
class NothingValueException : RuntimeException()
