package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of ComposeSupport's static composable lambdas (kinds 12 to 23), invoked as
 * (composer, changed). Those lambdas are built but never shown anywhere in this program, and
 * nothing in the tree says what each kind draws, so running one is an error.
 */
public final class IndexedBlock implements Function2<Object, Object, Object> {
    public final int kind;

    private static final VectorIcon FORCE_FREEZE_ICON = VectorIcon.withoutArt("ForceFreeze");

    public IndexedBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 23) {
            // The leading slot of an app's force-freeze switch (LockStateProvider): its icon is not
            // in the tree either, so the row shows the placeholder icon in the theme's icon colour.
            IconWidget.icon(FORCE_FREEZE_ICON, null, SizeModifiers.size(BaseModifier.EMPTY, 24f), ColorValue.UNSPECIFIED,
                    (ComposerState) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("IndexedBlock kind " + kind + ": its body is not in this program");
    }
}
