package unnamed;

import kotlin.Unit;

/**
 * The dismiss action of the sheet around the current content (a ValueSupplier2): a sheet's content
 * closes its sheet through it (ScopeAuthContent's done button). Outside a sheet it does nothing.
 */
public final class ActionLocals {
    public static final CompositionLocalKey current = new CompositionLocalKey(
            (NoArgFunction) () -> (ValueSupplier2) () -> Unit.INSTANCE);

    private ActionLocals() {
    }
}
