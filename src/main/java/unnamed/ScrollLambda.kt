/*
 * Maps a kind code to one coroutine body: 0 collects the owner's signal flow with an
 * EventCollector, 1 and 2 animate each animatable to its target, 3 returns the first to 0, and any
 * other value returns the second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine bodies launched for a ScrollModifier; kind selects which one runs.
fun ScrollLambda(kind: Int, owner: ScrollModifier): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> owner.signals.flow.collect(EventCollector(6).also { it.owner = owner })
        1 -> owner.firstAnimatable.animateTo(owner.firstTarget, owner.animationSpec)
        2 -> owner.secondAnimatable.animateTo(owner.secondTarget, owner.animationSpec)
        3 -> owner.firstAnimatable.animateTo(0f, owner.animationSpec)
        else -> owner.secondAnimatable.animateTo(0f, owner.animationSpec)
    }
}
