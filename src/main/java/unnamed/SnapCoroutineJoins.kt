package unnamed

/*
 * The call forms SnapCoroutine uses for members declared under other shapes.
 */

/**
 * ScrollAnimations' animateScrollToIndex called with the pager state as its first argument and a
 * scroll callback (delta px -> consumed px) as its scope.
 */
suspend fun ScrollAnimations.animateScrollToIndex(state: ClampSpec, scope: ActionCallback, index: Int) {
    val receiver = object : CoroutineReceiver {
        override fun transform(f: Float): Float = (scope.invoke(f) as Number).toFloat()
    }
    with(ScrollAnimations) { state.animateScrollToIndex(receiver, index) }
}
