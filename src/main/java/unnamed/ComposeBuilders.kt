package unnamed

/** Builders the settings screens call: remembered composable lambdas and packed dp offsets. */
object ComposeBuilders {
    /** rememberComposableLambda: the composable lambda remembered here (see ComposableBlock.remember). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: ComposerState): ComposableBlock =
        ComposableBlock.remember(key, block, composer)

    /** A dp offset packed as two float bit patterns, x in the high 32 bits and y in the low. */
    @JvmStatic
    fun dpOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
