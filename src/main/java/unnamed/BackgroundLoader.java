package unnamed;

/**
 * The backdrop a screen draws over: with blur on, the pages show through the blurred layer
 * behind them, so a screen keeps its own background transparent.
 */
public final class BackgroundLoader {
    private BackgroundLoader() {
    }

    /**
     * The blur layer remembered at this point while blur is on, or null when it is off (the
     * screen then paints its own background colour).
     */
    public static ModifierHolder rememberBackground(boolean blur, ComposerState composer) {
        ModifierHolder layer = BlurModifiers.rememberBlur(blur, composer);
        return blur ? layer : null;
    }
}
