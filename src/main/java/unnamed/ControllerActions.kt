package unnamed

/*
 * The actions and bindings a ControllerLauncher hands to its repository's execute: kind lambdas
 * that hold what they capture. What the repository does with them is not in the first commit
 * (Repository has no implementation), so they hold their captures and nothing more.
 */

/** An action on a controller (kind 1), or the composite of five bindings (the first commit's ControllerAction2). */
class ControllerAction private constructor(@JvmField val kind: Int, @JvmField val captured: List<Any?>) {
    constructor(controller: ControllerHolder, kind: Int) : this(kind, listOf(controller))

    constructor(first: ControllerBinding, second: ControllerBinding, third: ControllerBinding, fourth: ControllerBinding, fifth: ControllerBinding) :
        this(-1, listOf(first, second, third, fourth, fifth))
}

/** A binding of a composite action, by kind, with what it captures (the controller, or an inner binding). */
class ControllerBinding(@JvmField val kind: Int) {
    @JvmField var captured: Any? = null
}

/** The value a composite action starts from; the first commit does not hold it and nothing reads it. */
object ControllerConstants {
    @JvmField val defaultValue: Any? = null
}
