package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.SectionHeader (a legend dot and its label): composes it again with the colour and label it captured.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 2 is made in this tree.
 */
public final class o5 implements Function2<Object, Object, Object> {
    public final int kind;
    public long e;
    public String f;

    public o5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 2) {
            throw new IllegalStateException("o5 kind " + this.kind);
        }
        ComposeSupport.SectionHeader(this.e, this.f, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
