package unnamed;

/** The press gesture of ScreenContentLambda's row (ComposeInvokeLambda kind 1 re-invokes Handle). */
public final class GestureHandlers {
    private GestureHandlers() {
    }

    /** A GestureState made once for the call site and kept across recompositions. */
    public static GestureState rememberGestureState(ComposerState composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerMarkers.EMPTY) {
            state = new GestureState();
            composer.updateRememberedValue(state);
        }
        return (GestureState) state;
    }

    /**
     * Nothing builds a ScreenContentLambda or ComposeInvokeLambda kind 1, and how the gesture is
     * handled is not in the code, so it fails instead of making something up.
     */
    public static void Handle(GestureState state, boolean enabled, ValueSupplier2 onStart, ValueSupplier2 callbacks,
            ComposerState composer, int changed, int defaults) {
        throw new UnsupportedOperationException("GestureHandlers.Handle: body not known");
    }
}
