package unnamed

/**
 * The scope an animated scroll of a lazy list runs in (kind 0, DelayedCollector): the list's
 * state [c] and the scroll scope [b] of the scroll that runs.
 */
class ScrollSnapshot(@JvmField val kind: Int) {
    @JvmField var b: ScrollingScope? = null
    @JvmField var c: MutexHolder? = null
}
