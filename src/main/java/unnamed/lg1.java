package unnamed;

/** A value of a text style ({@link ParagraphStyleSpec#e}), compared by equals; null means not given. */
public final class lg1 {
}
