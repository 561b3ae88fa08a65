package unnamed

import android.widget.Magnifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work a modifier node runs while it is attached, by kind. Kind 1: a HighlightNode follows its
 * interaction source (pulseState): a focus interaction (SetMarker) shows its focused look, an
 * unfocus (ClearMarker) takes it away. Kind 4: a MagnifierNode waits for its update signals and,
 * on the frame after each, updates what its magnifier shows.
 */
class i1(private val node: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val highlight = node as HighlightNode
            val source = highlight.pulseState ?: return
            source.interactions.collect { interaction ->
                when (interaction) {
                    is SetMarker -> highlight.focused = true
                    is ClearMarker -> highlight.focused = false
                    else -> return@collect
                }
                NodeUtils.invalidateDraw(highlight)
            }
        } else {
            val magnifier = node as MagnifierNode
            val signals = magnifier.updateChannel ?: return
            for (signal in signals) {
                if (magnifier.magnifierHolder != null) {
                    MonotonicFrameClockElement.main().withFrameNanos { it }
                    (magnifier.magnifierHolder?.e as Magnifier?)?.update()
                }
            }
        }
    }
}
