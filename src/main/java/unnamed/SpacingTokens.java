/*
 * Its static initializer calls TokenFactory.create for indexes 0, 1, 3, 4 and 2 in that order. It
 * keeps the results for 0, 1 and 2 as the small, medium and large spacings and discards the
 * results for 3 and 4.
 */
package unnamed;

public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final StyledText SPACING_LARGE;
    public static final StyledText SPACING_MEDIUM;
    public static final StyledText SPACING_SMALL;

    static {
        SPACING_SMALL = TokenFactory.create(0);
        SPACING_MEDIUM = TokenFactory.create(1);
        TokenFactory.create(3);
        TokenFactory.create(4);
        SPACING_LARGE = TokenFactory.create(2);
    }
}
