package unnamed;

/** A value of a text style ({@link ParagraphStyleSpec#f}), compared by equals; null means not given. */
public final class yt0 {
}
