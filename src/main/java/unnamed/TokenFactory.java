package unnamed;

/** Makes the text tokens of SpacingTokens by index. */
public final class TokenFactory {
    private TokenFactory() {
    }

    /**
     * Nothing reads SpacingTokens and what each token holds is not in the code, so it fails
     * instead of making something up.
     */
    public static StyledText create(int index) {
        throw new UnsupportedOperationException("TokenFactory.create: body not known");
    }
}
