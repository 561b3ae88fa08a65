package unnamed;

/** List helpers under the name some screens use, and the cached developer-board icon. */
public final class ListComponents {
    private ListComponents() {
    }

    /** The developer-board icon, built once by the first screen that draws it. */
    public static VectorIcon developerBoardIcon;

    /** The lazy column; see {@link LazyLists#lazyColumn}. */
    public static void lazyList(UiModifier modifier, MutexHolder state, PaddingSpec contentPadding,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, ActionCallback content, ComposerState composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
