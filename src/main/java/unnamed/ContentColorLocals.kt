package unnamed

/** The content colour local: the colour text and icons take when given none (black by default). */
object ContentColorLocals {
    private val black: () -> Any? = { ColorValue(ColorValue.fromArgb(0xFF000000.toInt())) }

    @JvmField
    val current = ProvidedLocal(black)
}
