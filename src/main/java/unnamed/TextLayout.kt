package unnamed

/** One layout of a text field's text: the measured lines of its text. */
class TextLayout(@JvmField val multiParagraph: LayoutResult)
