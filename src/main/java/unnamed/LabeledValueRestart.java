package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.LabeledValue (a stat tile): composes it again with the arguments and the defaults mask it captured, so the background is resolved the same way.
 * Invoked as (composer, flags) when the scope is recomposed.
 */
public final class LabeledValueRestart implements Function2<Object, Object, Object> {
    public String d;
    public int e;
    public ShapeSpec f;
    public long g;
    public int h;

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeSupport.LabeledValue(this.d, this.e, this.f, this.g, (ComposerState) composer, ComposerUtils.updateChangedFlags(1), this.h);
        return Unit.INSTANCE;
    }
}
