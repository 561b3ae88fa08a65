package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.badgedBox: composes the badge and its anchor again with the caller's changed flags.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 1 is made in this tree.
 */
public final class ContentRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public ComposableContent primary;
    public UiModifier modifier;
    public ComposableContent secondary;
    public int flags;

    public ContentRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 1) {
            throw new IllegalStateException("ContentRestart kind " + this.kind);
        }
        ComposeSupport.badgedBox(this.primary, this.modifier, this.secondary, (ComposerState) composer,
                ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
