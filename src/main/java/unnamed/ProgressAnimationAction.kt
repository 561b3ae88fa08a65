/*
 * Moves offset to the slot at index, placed at (itemSize + spacing) * index. For example, index 3
 * with itemSize 40 and spacing 8 gives 144. It animates for 200 ms only when a valid selection (≥
 * 0) is a different index. Otherwise it snaps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressAnimationAction(
    private val index: Int, private val itemSize: Float,
    private val spacing: Float, private val offset: Animatable,
    private val selectedIndex: AnimationSpecHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val normalized = (itemSize + spacing) * index
        if (selectedIndex.intValue >= 0 && selectedIndex.intValue != index) {
            offset.animateTo(normalized, tween(durationMillis = 200, easing = EasingCurves.defaultCurve))
        } else {
            offset.snapTo(normalized)
        }
    }
}
