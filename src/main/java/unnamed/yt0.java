package unnamed;

/** A value of a text style ({@link yd1#f}), compared by equals; null means not given. */
public final class yt0 {
}
