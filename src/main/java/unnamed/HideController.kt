package unnamed

/** What hides the soft keyboard of a text input. */
interface HideController {
    fun hide()
}
