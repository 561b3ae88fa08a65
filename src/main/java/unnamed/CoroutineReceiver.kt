package unnamed

/**
 * A scroll scope under the obfuscated build's vocabulary: transform scrolls by a number of pixels
 * and returns the pixels consumed (the no-op scope, IdentityFloatTransform, consumes all of them).
 */
interface CoroutineReceiver : ScrollingScope {
    fun transform(f: Float): Float

    override fun scrollBy(pixels: Float): Float = transform(pixels)
}
