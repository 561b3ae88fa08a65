package unnamed

/** What a scroll block scrolls with: scrollBy moves the content by pixels and returns what it moved. */
interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}
