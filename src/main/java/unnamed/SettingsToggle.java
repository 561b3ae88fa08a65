package unnamed;

/**
 * A settings toggle whose options say how it reacts to a press (TaggedLambda kind 10 reacts only in
 * mode 0).
 */
public final class SettingsToggle {
    /** The toggle's options; mode 0 takes a press as a selection. */
    public static final class Options {
        public int mode;
    }

    private final Options options = new Options();

    public Options options() {
        return this.options;
    }
}
