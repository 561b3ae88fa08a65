package unnamed;

/** The composable both kinds of ParamLambda re-invoke. */
public final class nx {
    private nx() {
    }

    /**
     * Nothing builds a ParamLambda and this composable's body (an int and a colour) is not in the
     * code, so it fails instead of drawing something made up.
     */
    public static void b(int value, long color, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("nx.b: body not known");
    }
}
