package unnamed;

/** The information-row composable under the obfuscated build's name (see InfoRows), and AnimationState.copy (H). */
public final class f5 {
    private f5() {
    }

    /** InfoRows.infoRow: icon, label and value in one row of a card. */
    public static void o(VectorIcon icon, String label, String value, float verticalPadding, long valueColor,
            ComposerState composer, int changed, int defaults) {
        InfoRows.infoRow(icon, label, value, verticalPadding, valueColor, composer, changed, defaults);
    }

    /**
     * AnimationState.copy(value, velocity): the state at value with velocity, its frame times and
     * running flag kept; mask marks the arguments not given (kept as they are).
     */
    public static AnimationStateData H(AnimationStateData state, float value, float velocity, int mask) {
        Object newValue = (mask & 1) != 0 ? state.valueState.getValue() : (Object) value;
        VectorValue velocityVector = (mask & 2) != 0 ? VectorSupport.copy(state.velocityVector)
                : (VectorValue) state.converter.first.invoke(velocity);
        return new AnimationStateData(state.converter, newValue, velocityVector, state.lastFrameTime, state.finishedTime,
                state.isRunning);
    }
}
