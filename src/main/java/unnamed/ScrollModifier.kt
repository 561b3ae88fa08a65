package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A press look drawn from two animated values: while a press reported to [signals] lasts they go
 * to [firstTarget] and [secondTarget] with [animationSpec], and back to 0 once no press is left.
 * ScrollLambda holds its coroutine bodies: kind 0 collects the interactions (EventCollector kind 6
 * starts kinds 1 and 2 in [scope] at the first press, 3 and 4 when the last one ends), kinds 1 to 4
 * run the animations.
 */
class ScrollModifier(@JvmField val signals: Fetcher, @JvmField val scope: CoroutineScope) {
    @JvmField val firstAnimatable = AnimatedValue(0f, Converters.floatConverter, null, 0)
    @JvmField val secondAnimatable = AnimatedValue(0f, Converters.floatConverter, null, 0)
    @JvmField var firstTarget: Float = 0f
    @JvmField var secondTarget: Float = 0f
    @JvmField var animationSpec: AnimSpec? = null
}
