package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.ActionButton (the search field): composes it again with its value, change callback and placeholder.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 2 is made in this tree.
 */
public final class x5 implements Function2<Object, Object, Object> {
    public final int kind;
    public String f;
    public OneArgLambda g;
    public String e;

    public x5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 2) {
            throw new IllegalStateException("x5 kind " + this.kind);
        }
        ComposeSupport.ActionButton(this.f, this.g, this.e, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
