package unnamed;

/** Size checks against packed Constraints. */
public final class Geometry {
    private Geometry() {
    }

    /** Whether a width × height size lies within constraints' bounds. */
    public static boolean fits(long constraints, int width, int height) {
        return width >= Constraints.minWidth(constraints) && width <= Constraints.maxWidth(constraints)
                && height >= Constraints.minHeight(constraints) && height <= Constraints.maxHeight(constraints);
    }
}
