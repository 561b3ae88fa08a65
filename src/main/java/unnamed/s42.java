package unnamed;

/** A value of a text style ({@link yd1#d}), compared by equals; null means not given. */
public final class s42 {
}
