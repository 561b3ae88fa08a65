/*
 * Scrolls a ClampSpec to an item: it clamps the index, requests the item's position, springs
 * through the pixel distance spanned by the items in between, and finally snaps exactly to the
 * target.
 */
package unnamed

import kotlin.math.sqrt

object ScrollAnimations {
    /**
     * The first value is 32.31 divided by twice the square root of the second, about 0.9.
     */
    val defaultSpringSpec = SpringParameters(
        32.31f / (sqrt(322.2f) * 2.0f),
        322.2f,
        0.5f
    )

    @JvmStatic
    suspend fun ClampSpec.animateScrollToIndex(scope: CoroutineReceiver, index: Int) {
        if (this.itemCount == 0) return
        // The index is clamped into range. For example, index 12 with 10 items becomes 9.
        val targetItem = ClampMath.clamp(index, 0, this.itemCount - 1)
        val scrollPx = layoutInfo.itemSize + layoutInfo.spacing

        val targetItemInitialOffset = positionOf(targetItem)
        scrollPosition.request(targetItemInitialOffset)
        if (scrollPx > 0) {
            val numberOfItemsToBring = targetItem - positionState.firstIndex.intValue - positionState.indexOffset.intValue
            val distance = (numberOfItemsToBring * scrollPx).toFloat()
            var previousValue = 0f
            // Only the delta since the last frame is passed to scrollBy, and previousValue
            // advances by what scrollBy reports, not by the requested amount.
            animate(0f, distance, defaultSpringSpec) { value, _ ->
                previousValue += scope.scrollBy(value - previousValue)
            }
        }
        // The final snap places the target at offset 0, correcting any drift left by the spring.
        if (itemCount > 0) targetItem.let {
            snapTo(if (it > itemCount - 1) itemCount - 1 else it, 0.0f, true)
        }
    }
}
