package unnamed;

/** One screen of a navigator's back stack: the composable content (composer, changed) it shows. */
public final class ScreenEntry {
    public Object content;
}
