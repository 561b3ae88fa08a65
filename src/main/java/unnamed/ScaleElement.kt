package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The animation duration scale carried by a coroutine context (under KeyedOp.scaleKey): 0 turns
 * animations off, 2 plays them at half speed. A context without one plays at scale 1.
 */
interface ScaleElement : CoroutineContext.Element {
    fun scaleFactor(): Float
}
