package unnamed;

/** The Box composable with no content under the obfuscated build's name (see Boxes.box). */
public final class rj {
    private rj() {
    }

    public static void a(UiModifier modifier, ComposerState composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
