package unnamed;

/** The lazy list state remembered by a composable (rememberLazyListState). */
public final class ListStates {
    private ListStates() {
    }

    /** A list state remembered at this point of the composition, at the first item. */
    public static MutexHolder remember(ComposerState composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new MutexHolder(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (MutexHolder) remembered;
    }
}
