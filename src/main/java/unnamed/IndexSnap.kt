package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Snapping an element's animations to a selected index (SnapCoroutine names this host ClampMath):
 * the main value jumps to the index at once.
 */
object IndexSnap {
    /** Snaps the config's main value to index, under its mutex so no other run of it overlaps. */
    suspend fun snap(config: AnimationConfig, index: Int) {
        config.mutex.withLock { config.animatable.snapTo(index.toFloat()) }
    }
}
