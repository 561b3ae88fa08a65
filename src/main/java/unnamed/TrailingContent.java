package unnamed;

import kotlin.Unit;

/**
 * The trailing content of the search field (ComposeLambda kind 2), shown while the query is not
 * empty: kind 4 is an icon button with the clear icon that hands the field's value callback
 * (captured1) an empty query. Its receiver is the animated-visibility scope, which it does not
 * read.
 */
public final class TrailingContent implements ThreeArgFunction {
    public final int kind;
    /** The field's value callback, an ActionCallback. */
    public Object captured1;

    public TrailingContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 4) {
            throw new IllegalStateException("TrailingContent kind " + this.kind + " has no body");
        }
        ActionCallback onValueChange = (ActionCallback) this.captured1;
        ValueSupplier2 onClear = () -> onValueChange.invoke("");
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Buttons.iconButton(onClear, null, true, false, 0L, 0.0F, 0.0F, 0.0F, CLEAR_ICON, composer, 0, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The clear icon's content (its path data is not in this tree). */
    static final kotlin.jvm.functions.Function2<Object, Object, Object> CLEAR_ICON = IconContents.iconContent("Clear");
}
