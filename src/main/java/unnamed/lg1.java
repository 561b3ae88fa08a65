package unnamed;

/** A value of a text style ({@link yd1#e}), compared by equals; null means not given. */
public final class lg1 {
}
