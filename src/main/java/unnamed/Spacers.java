package unnamed;

/** Spacer(modifier): an empty layout that only takes the size its modifier gives it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiModifier modifier, ComposerState composer, int changed) {
        ComposeUtils.spacer(composer, modifier);
    }
}
