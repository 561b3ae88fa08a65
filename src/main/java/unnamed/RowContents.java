package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of the community row (ScreenRenderer kind 7): the leading part, laid out in a
 * {@link ChipRowScope}. What it shows is not in this tree, so composing it fails loudly instead of
 * guessing.
 */
public final class RowContents {
    private RowContents() {
    }

    public static final ComposableBlock leadingContent = new ComposableBlock(-1330414080, false,
            (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                throw new UnsupportedOperationException("RowContents.leadingContent: what it shows is not known");
            });
}
