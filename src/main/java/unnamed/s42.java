package unnamed;

/** A value of a text style ({@link ParagraphStyleSpec#d}), compared by equals; null means not given. */
public final class s42 {
}
