package unnamed;

/**
 * Composition locals of the overlay host (BugReportGenerator.DetailScreen): the list of showing
 * dialogs (ToggleModel) and the list of showing popups (ItemModel), plus the optional lists a
 * nested host provides instead. The default lists are shared by the whole process, so a dialog
 * shown anywhere reaches the host even when nothing provides the locals.
 */
public final class ListLocals {
    private ListLocals() {
    }

    private static final StateList DIALOGS = new StateList();
    private static final StateList POPUPS = new StateList();

    public static final CompositionLocalKey LocalItems =
            new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> DIALOGS);
    public static final CompositionLocalKey LocalSecondaryItems =
            new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> POPUPS);
    /** Dialog list of a nested host; null where none is provided. */
    public static final CompositionLocalKey LocalItemsOverride = new CompositionLocalKey(null);
    /** Popup list of a nested host; null where none is provided. */
    public static final CompositionLocalKey LocalSecondaryItemsOverride = new CompositionLocalKey(null);
}
