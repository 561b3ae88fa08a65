package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * Names and short members that some Kotlin files nothing starts (DispatchLoopCoroutine,
 * ArrayIterateSuspend, …) use for classes of the tree or of the served libraries.
 */

/**
 * The changes of a pointer event that DensityDelegate.startSuspended handed back (it returns the
 * event untyped; the value is always a PointerEventData).
 */
val Any?.changes: List<PointerChange>
    get() = (this as PointerEventData).changes

/** Hands value to the collector: the element sink of a walk that is not a sequence builder. */
suspend fun FlowCollector<Any?>.yieldValue(value: Any?) = emit(value)

/** Sets the animatable's value at once, ending any animation (snapTo). */
suspend fun AnimatedValue.update(value: Any?) {
    snapTo(value)
}

/** The animatable's current value. */
fun AnimatedValue.current(): Any? = value

/** The scrolling logic under the obfuscated build's name. */
typealias ur1 = ScrollController

/** A scatter map's slots, as MapEntryFlow reads them: keys and values by slot, metadata bytes. */
val OpenHashMap.keys: Array<Any?>
    get() = _keys
val OpenHashMap.values: Array<Any?>
    get() = _values
val OpenHashMap.metadata: LongArray
    get() = _metadata

/** A scatter set's slots, as MapEntryFlow reads them: elements by slot, metadata bytes. */
val ScatterHashSet.elements: Array<Any?>
    get() = b
val ScatterHashSet.metadata: LongArray
    get() = a
