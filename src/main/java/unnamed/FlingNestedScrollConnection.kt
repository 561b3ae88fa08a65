/*
 * Connects nested scrolling to the scroll processor held in `state`. Pre-scroll and post-scroll
 * push the vertical part of a packed offset into that processor. They report as consumed the
 * change in its `clampFraction()`. Post-fling hands the vertical velocity to
 * `HookInstaller.animateWithVelocity`. Every callback dereferences `state` with `!!`, so it must
 * be assigned before nested scrolling starts.
 */
package unnamed

class FlingNestedScrollConnection : NestedScrollConnection {
    var state: FlingState? = null

    override suspend fun onPostFling(available: Long, velocity: Long): PackedVelocity {
        val s = state!!
        val attraction = s.scrollProcessor
        // A positive vertical fling velocity first resets the processor's offset to 0, so the
        // animation starts from there.
        if (PackedVelocity(velocity).getY() > 0.0f) {
            attraction.offset.set(0.0f)
        }
        // Zero velocity packs to 0L, so the result starts from an empty velocity that `prune` then
        // adjusts with the fling result.
        val packedValue = PackedVelocity(0L).packedValue
        val initVelocity = PackedVelocity(velocity).getY()
        val decayAnimationSpec = s.decaySpec
        val animationSpec = s.springSpec
        val flingResult = HookInstaller.animateWithVelocity(attraction, initVelocity, decayAnimationSpec, animationSpec)
        return PackedVelocity(packedValue).prune(flingResult)
    }

    override fun onPreScroll(available: Int, source: Long): Long {
        val s = state!!
        val process = s.scrollProcessor
        if (s.enabled.invoke() as Boolean) {
            // y component of the packed offset
            val y = Float.fromBits((source and 0xffffffffL).toInt())
            // Only zero or negative deltas are taken before the child scrolls; positive deltas are
            // left for `onPostScroll`.
            if (!(y > 0.0f)) {
                val clampedTarget = process.processor.clampFraction()
                val b = process.processor.clampFraction()
                process.offset(b + y)
                val g = process.processor.clampFraction()
                // The fraction is read before and after the offset change; only a change makes
                // this return a value built from `source`, otherwise 0L is returned.
                if (clampedTarget != g) {
                    return PackedOffset.combine(source, 0.0f, 2)
                }
            }
        }
        return 0L
    }

    override fun onPostScroll(available: Int, source: Long, y: Long): Long {
        val s = state!!
        val scroll = s.scrollProcessor
        if (s.enabled.invoke() as Boolean) {
            val offsetState = scroll.offset
            val current = offsetState.get()
            val sourceY = Float.fromBits((source and 0xffffffffL).toInt())
            // The offset state collects every source delta while enabled, before any branch is
            // chosen.
            offsetState.set(current + sourceY)
            val targetY = Float.fromBits((y and 0xffffffffL).toInt())
            // Example: the fraction goes from 0.3 before to 0.5 after, so consumed is 0.2 and it
            // is packed as (0, 0.2).
            if (targetY < 0.0f || sourceY < 0.0f) {
                val before = scroll.processor.clampFraction()
                val base = scroll.processor.clampFraction()
                scroll.offset(base + sourceY)
                val consumed = scroll.processor.clampFraction() - before
                // packs (0, consumed) into an offset
                return (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
            }
            else if (targetY > 0.0f) {
                // Reached only when `sourceY` is not negative, so here the positive remaining
                // delta `targetY` drives the processor.
                val before = scroll.processor.clampFraction()
                val base = scroll.processor.clampFraction()
                scroll.offset(base + targetY)
                val consumed = scroll.processor.clampFraction() - before
                return (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
            }
        }
        return 0L
    }
}
