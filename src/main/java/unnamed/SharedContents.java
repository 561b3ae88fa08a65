package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The icon contents of the shared action buttons (IndexedComposable kinds 7 and 8) and the
 * composable action button itself. The icons' path data is not in this tree, so each content
 * draws a named VectorIcon without art (see IconContents).
 */
public final class SharedContents {
    private SharedContents() {
    }

    public static final Function2<Object, Object, Object> ACTION_ICON = IconContents.iconContent("Action");
    public static final Function2<Object, Object, Object> ALTERNATE_ICON = IconContents.iconContent("Alternate");

    /**
     * A composable icon button that runs action, showing ACTION_ICON. When its scope is
     * recomposed, IndexedComposable's default kind (10) calls it again with the same action.
     */
    public static void renderActionButton(ValueSupplier2 action, ComposerState composer, int changed) {
        composer.startRestartGroup(-1830459610);
        int flags = changed | (composer.changed(action) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Buttons.iconButton(action, null, true, false, 0L, 0.0F, 0.0F, 0.0F, ACTION_ICON, composer, 0, 250);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedComposable restart = new IndexedComposable(10);
            restart.action = action;
            scope.updateBlock = restart;
        }
    }
}
